/*
 * Builds a three-label window whose texts come from one query that counts the rows of the
 * applicant, request and refusal tables. The constructor first creates the labels, then runs the
 * query and sets the texts, and packs last so the frame sizes to them. On an SQLException the
 * stack trace is printed and any label not yet set stays empty.
 */
package projekt;

import MelreVex.DB;
import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The number of applicants, of requests and of refusals.
 */
public class statistika extends JFrame {

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;

    public statistika() {
        // Must run before the query, because the query writes into the labels created here.
        initComponents();
        this.setTitle("Statistika");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            // One row of three scalar subqueries, so columns 1 to 3 are the counts of zadatel,
            // zadost and odmitnuti in that order.
            PreparedStatement dotaz = con.prepareStatement("SELECT (SELECT COUNT(*) FROM zadatel), (SELECT COUNT(*) FROM zadost), (SELECT COUNT(*) FROM odmitnuti)");
            ResultSet q = dotaz.executeQuery();
            if (q.next()) {
                jLabel1.setText("Počet žadatelů: " + q.getInt(1));
                jLabel2.setText("Počet žádostí: " + q.getInt(2));
                jLabel3.setText("Počet odmítnutí: " + q.getInt(3));
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba statistika");
            e.printStackTrace();
        }
        // Packing after the texts are set lets the one-column grid take their width.
        pack();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridLayout(3, 1));
        getContentPane().add(jLabel1);
        getContentPane().add(jLabel2);
        getContentPane().add(jLabel3);
    }
}
