package projekt;

import MelreVex.DB;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The waiting list: every applicant with their points, most points first.
 */
public class poradnik1 extends JFrame {

    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;

    public poradnik1() {
        initComponents();
        this.setTitle("Pořadník podle bodů");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT zadatel.ID, prijmeni, jmeno, rocni_bonus FROM zadatel LEFT JOIN body ON body.ID_zadatel = zadatel.ID ORDER BY rocni_bonus DESC");
            ResultSet q = dotaz.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (q.next()) {
                model.addRow(new Object[]{q.getInt(1), q.getString(2), q.getString(3), q.getInt(4)});
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba poradnik");
            e.printStackTrace();
        }
    }

    private void initComponents() {

        jTable1 = new JTable(new DefaultTableModel(new Object[]{"ID", "Příjmení", "Jméno", "Body"}, 0));
        jScrollPane1 = new JScrollPane(jTable1);
        jButton1 = new JButton("Pořadí žadatele");
        jButton1.addActionListener(evt -> jButton1ActionPerformed(evt));

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(jButton1, BorderLayout.SOUTH);

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        new porad2(this, false).setVisible(true);
    }
}
