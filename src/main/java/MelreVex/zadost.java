package MelreVex;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * The request form: stores a new applicant with the request, then opens the applicant's dialogs.
 */
public class zadost extends javax.swing.JDialog {

    private JSpinner den;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JTextField jmeno;
    private JSpinner mesic;
    private JTextField prijmeni;
    private JSpinner rok;

    /**
     * The applicant stored by Vložit; the four dialogs open for this one.
     */
    int ID_zadatel;

    public zadost(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setTitle("Nová žádost");
    }

    private void initComponents() {

        prijmeni = new JTextField(15);
        jmeno = new JTextField(15);
        den = new JSpinner(new SpinnerNumberModel(1, 1, 31, 1));
        mesic = new JSpinner(new SpinnerNumberModel(1, 1, 12, 1));
        rok = new JSpinner(new SpinnerNumberModel(2016, 1990, 3000, 1));
        JPanel datum = new JPanel(new FlowLayout());
        datum.add(den);
        datum.add(mesic);
        datum.add(rok);

        jButton1 = new JButton("Vložit");
        jButton2 = new JButton("Zpět");
        jButton3 = new JButton("Místní šetření");
        jButton4 = new JButton("Vyjádření lékaře");
        jButton5 = new JButton("Společná domácnost");
        jButton6 = new JButton("Nejbližší příbuzní");
        jButton1.addActionListener(evt -> jButton1ActionPerformed(evt));
        jButton2.addActionListener(evt -> jButton2ActionPerformed(evt));
        jButton3.addActionListener(evt -> jButton3ActionPerformed(evt));
        jButton4.addActionListener(evt -> jButton4ActionPerformed(evt));
        jButton5.addActionListener(evt -> jButton5ActionPerformed(evt));
        jButton6.addActionListener(evt -> jButton6ActionPerformed(evt));
        jButton3.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        jButton6.setEnabled(false);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridLayout(6, 2));
        getContentPane().add(new JLabel("Příjmení"));
        getContentPane().add(prijmeni);
        getContentPane().add(new JLabel("Jméno"));
        getContentPane().add(jmeno);
        getContentPane().add(new JLabel("Datum žádosti (den, měsíc, rok)"));
        getContentPane().add(datum);
        getContentPane().add(jButton2);
        getContentPane().add(jButton1);
        getContentPane().add(jButton3);
        getContentPane().add(jButton4);
        getContentPane().add(jButton5);
        getContentPane().add(jButton6);

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("INSERT INTO zadatel (prijmeni, jmeno) values (?, ?)", Statement.RETURN_GENERATED_KEYS);
            dotaz.setString(1, prijmeni.getText());
            dotaz.setString(2, jmeno.getText());
            dotaz.executeUpdate();
            ResultSet klic = dotaz.getGeneratedKeys();
            klic.next();
            ID_zadatel = klic.getInt(1);
            dotaz = con.prepareStatement("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)");
            dotaz.setInt(1, ID_zadatel);
            // The same lenient date as in mistni_setreni: 31 April rolls over to 1 May.
            dotaz.setDate(2, new Date(((Integer) rok.getValue()) - 1900, ((Integer) mesic.getValue()) - 1, (Integer) den.getValue()));
            dotaz.executeUpdate();
            dotaz = con.prepareStatement("INSERT INTO body (ID_zadatel, rocni_bonus) values (?, 0)");
            dotaz.setInt(1, ID_zadatel);
            dotaz.executeUpdate();
            database.CloseCon();
            jButton3.setEnabled(true);
            jButton4.setEnabled(true);
            jButton5.setEnabled(true);
            jButton6.setEnabled(true);
        } catch (SQLException e) {
            System.out.println("chyba zadost");
            e.printStackTrace();
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        new mistni_setreni((java.awt.Frame) getOwner(), false, ID_zadatel).setVisible(true);
    }

    private void jButton4ActionPerformed(ActionEvent evt) {
        new vyjadreni_lekare((java.awt.Frame) getOwner(), false, ID_zadatel).setVisible(true);
    }

    private void jButton5ActionPerformed(ActionEvent evt) {
        new spol_domacnost((java.awt.Frame) getOwner(), false, ID_zadatel).setVisible(true);
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
        new nej_pribuzni((java.awt.Frame) getOwner(), false, ID_zadatel).setVisible(true);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                zadost dialog = new zadost(new JFrame(), true);
                dialog.addWindowListener(new zadost_WindowAdapter(this));
                dialog.setVisible(true);
            }
        });
    }
}
