package projekt;

import MelreVex.DB;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The place of one applicant in the waiting list: 1 + the applicants with more points.
 */
public class porad2 extends javax.swing.JDialog {

    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JSpinner ID_zadatel;

    public porad2(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setTitle("Pořadí žadatele");
    }

    private void initComponents() {

        jLabel1 = new JLabel("ID žadatele");
        ID_zadatel = new JSpinner(new SpinnerNumberModel(1, 0, Integer.MAX_VALUE, 1));
        jButton1 = new JButton("Zjistit pořadí");
        jButton1.addActionListener(new porad2_ActionListener(this));
        jLabel2 = new JLabel(" ");

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridLayout(4, 1));
        getContentPane().add(jLabel1);
        getContentPane().add(ID_zadatel);
        getContentPane().add(jButton1);
        getContentPane().add(jLabel2);

        pack();
    }

    void jButton1ActionPerformed(ActionEvent evt) {
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT rocni_bonus, (SELECT COUNT(*) FROM body vice WHERE vice.rocni_bonus > body.rocni_bonus) FROM body WHERE ID_zadatel = ?");
            dotaz.setInt(1, (Integer) ID_zadatel.getValue());
            ResultSet q = dotaz.executeQuery();
            if (q.next()) {
                jLabel2.setText("Pořadí: " + (q.getInt(2) + 1) + ", body: " + q.getInt(1));
            } else {
                jLabel2.setText("Žadatel nenalezen");
            }
            database.CloseCon();
            pack();
        } catch (SQLException e) {
            System.out.println("chyba poradi");
            e.printStackTrace();
        }
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new porad2_Runnable());
    }
}
