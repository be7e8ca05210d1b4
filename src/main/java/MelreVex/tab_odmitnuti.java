package MelreVex;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

/**
 * The refused requests, with the applicant's name, the date and the reason.
 */
public class tab_odmitnuti extends javax.swing.JDialog {

    private JTextField duvod;
    private JSpinner ID_zadatel;
    private JButton jButton1;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JTable jTable1;

    public tab_odmitnuti(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setTitle("Odmítnuté žádosti");
        nacti();
    }

    private void initComponents() {

        jTable1 = new JTable(new DefaultTableModel(new Object[]{"Příjmení", "Jméno", "Datum", "Důvod"}, 0));
        jScrollPane1 = new JScrollPane(jTable1);
        ID_zadatel = new JSpinner(new SpinnerNumberModel(1, 0, Integer.MAX_VALUE, 1));
        duvod = new JTextField(20);
        jButton1 = new JButton("Vložit");
        jButton2 = new JButton("Zpět");
        jButton1.addActionListener(evt -> jButton1ActionPerformed(evt));
        jButton2.addActionListener(evt -> jButton2ActionPerformed(evt));
        JPanel dole = new JPanel(new FlowLayout());
        dole.add(new JLabel("ID žadatele"));
        dole.add(ID_zadatel);
        dole.add(new JLabel("Důvod"));
        dole.add(duvod);
        dole.add(jButton2);
        dole.add(jButton1);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(dole, BorderLayout.SOUTH);

        pack();
    }

    private void nacti() {
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT prijmeni, jmeno, datum, duvod FROM odmitnuti JOIN zadatel ON zadatel.ID = odmitnuti.ID_zadatel ORDER BY datum");
            ResultSet q = dotaz.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            model.setRowCount(0);
            while (q.next()) {
                model.addRow(new Object[]{q.getString(1), q.getString(2), q.getDate(3), q.getString(4)});
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba odmitnuti");
            e.printStackTrace();
        }
    }

    /**
     * Stores a refusal dated today, then lists the refusals again.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("INSERT INTO odmitnuti (ID_zadatel, datum, duvod) values (?, ?, ?)");
            dotaz.setInt(1, (Integer) ID_zadatel.getValue());
            dotaz.setDate(2, new Date(System.currentTimeMillis()));
            dotaz.setString(3, duvod.getText());
            dotaz.executeUpdate();
            database.CloseCon();
            nacti();
        } catch (SQLException e) {
            System.out.println("chyba odmitnuti");
            e.printStackTrace();
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                tab_odmitnuti dialog = new tab_odmitnuti(new JFrame(), true);
                dialog.addWindowListener(new tab_odmitnuti_WindowAdapter(this));
                dialog.setVisible(true);
            }
        });
    }
}
