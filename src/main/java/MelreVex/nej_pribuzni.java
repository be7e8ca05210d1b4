package MelreVex;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * One applicant's nearest relatives.
 */
public class nej_pribuzni extends javax.swing.JDialog {

    private JButton jButton1;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jmeno;
    private JTextField pomer;
    private JTextField prijmeni;
    private JTextField telc;

    int ID_zadatel;

    public nej_pribuzni(java.awt.Frame parent, boolean modal, int ID_zad) {
        super(parent, modal);
        this.ID_zadatel = ID_zad;
        initComponents();
        this.setTitle("Nejbližší příbuzní");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT prijmeni, jmeno, pomer, telc FROM nej_pribuzni WHERE ID_zadatel = ?");
            dotaz.setInt(1, ID_zadatel);
            ResultSet q = dotaz.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (q.next()) {
                model.addRow(new Object[]{q.getString(1), q.getString(2), q.getString(3), q.getString(4)});
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba pribuzni");
            e.printStackTrace();
        }
    }

    private void initComponents() {

        jTable1 = new JTable(new DefaultTableModel(new Object[]{"Příjmení", "Jméno", "Poměr", "Telefon"}, 0));
        jScrollPane1 = new JScrollPane(jTable1);
        prijmeni = new JTextField(15);
        jmeno = new JTextField(15);
        pomer = new JTextField(15);
        telc = new JTextField(15);
        jButton1 = new JButton("Přidat");
        jButton2 = new JButton("Zpět");
        jButton1.addActionListener(evt -> jButton1ActionPerformed(evt));
        jButton2.addActionListener(evt -> jButton2ActionPerformed(evt));
        JPanel pole = new JPanel(new GridLayout(5, 2));
        pole.add(new JLabel("Příjmení"));
        pole.add(prijmeni);
        pole.add(new JLabel("Jméno"));
        pole.add(jmeno);
        pole.add(new JLabel("Poměr"));
        pole.add(pomer);
        pole.add(new JLabel("Telefon"));
        pole.add(telc);
        pole.add(jButton2);
        pole.add(jButton1);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(pole, BorderLayout.SOUTH);

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("INSERT INTO nej_pribuzni (ID_zadatel, prijmeni, jmeno, pomer, telc) values (?, ?, ?, ?, ?)");
            dotaz.setInt(1, ID_zadatel);
            dotaz.setString(2, prijmeni.getText());
            dotaz.setString(3, jmeno.getText());
            dotaz.setString(4, pomer.getText());
            dotaz.setString(5, telc.getText());
            dotaz.executeUpdate();
            database.CloseCon();
            ((DefaultTableModel) jTable1.getModel()).addRow(new Object[]{prijmeni.getText(), jmeno.getText(), pomer.getText(), telc.getText()});
        } catch (SQLException e) {
            System.out.println("chyba pribuzni");
            e.printStackTrace();
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                nej_pribuzni dialog = new nej_pribuzni(new JFrame(), true, 0);
                dialog.addWindowListener(new nej_pribuzni_WindowAdapter(this));
                dialog.setVisible(true);
            }
        });
    }
}
