package MelreVex;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The doctor's statement on one applicant.
 */
public class vyjadreni_lekare extends javax.swing.JDialog {

    private JButton jButton1;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JTextArea vyjadreni;
    private JTextField jmeno_lekare;

    int ID_zadatel;

    /**
     * Shows the applicant's first stored statement, if there is one.
     */
    public vyjadreni_lekare(java.awt.Frame parent, boolean modal, int ID_zad) {
        super(parent, modal);
        this.ID_zadatel = ID_zad;
        initComponents();
        this.setTitle("Vyjádření lékaře");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT vyjadreni, jmeno_lekare FROM vyjadreni_lekare WHERE ID_zadatel = ?");
            dotaz.setInt(1, ID_zadatel);
            ResultSet q = dotaz.executeQuery();
            if (q.next()) {
                vyjadreni.setText(q.getString(1));
                jmeno_lekare.setText(q.getString(2));
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba vyjadreni lekare");
            e.printStackTrace();
        }
    }

    private void initComponents() {

        vyjadreni = new JTextArea(5, 20);
        vyjadreni.setWrapStyleWord(true);
        jScrollPane1 = new JScrollPane(vyjadreni);
        jmeno_lekare = new JTextField(15);
        jButton1 = new JButton("Vložit");
        jButton2 = new JButton("Zpět");
        jButton1.addActionListener(evt -> jButton1ActionPerformed(evt));
        jButton2.addActionListener(evt -> jButton2ActionPerformed(evt));
        JPanel dole = new JPanel(new FlowLayout());
        dole.add(new JLabel("Jméno lékaře"));
        dole.add(jmeno_lekare);
        dole.add(jButton2);
        dole.add(jButton1);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(dole, BorderLayout.SOUTH);

        pack();
    }

    /**
     * Adds another statement and closes; on an SQL error the dialog stays open.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("INSERT INTO vyjadreni_lekare (ID_zadatel, vyjadreni, jmeno_lekare) values (?, ?, ?)");
            dotaz.setInt(1, ID_zadatel);
            dotaz.setString(2, vyjadreni.getText());
            dotaz.setString(3, jmeno_lekare.getText());
            dotaz.executeUpdate();
            database.CloseCon();
            dispose();
        } catch (SQLException e) {
            System.out.println("chyba vyjadreni lekare");
            e.printStackTrace();
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                vyjadreni_lekare dialog = new vyjadreni_lekare(new JFrame(), true, 0);
                dialog.addWindowListener(new vyjadreni_lekare_WindowAdapter(this));
                dialog.setVisible(true);
            }
        });
    }
}
