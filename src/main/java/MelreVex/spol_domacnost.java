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
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

/**
 * The people sharing one applicant's household.
 */
public class spol_domacnost extends javax.swing.JDialog {

    private JSpinner deti;
    private JButton jButton1;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jmeno;
    private JTextField pomer;
    private JTextField prijmeni;
    private JTextField stav;
    private JTextField telc;

    int ID_zadatel;

    public spol_domacnost(java.awt.Frame parent, boolean modal, int ID_zad) {
        super(parent, modal);
        this.ID_zadatel = ID_zad;
        initComponents();
        this.setTitle("Společná domácnost");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT prijmeni, jmeno, pomer, stav, deti, telc FROM spol_domacnost WHERE ID_zadatel = ?");
            dotaz.setInt(1, ID_zadatel);
            ResultSet q = dotaz.executeQuery();
            while (q.next()) {
                zobraz(new domacnost(q.getString(1), q.getString(2), q.getString(3), q.getString(4), q.getInt(5), q.getString(6)));
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba domacnost");
            e.printStackTrace();
        }
    }

    private void initComponents() {

        jTable1 = new JTable(new DefaultTableModel(new Object[]{"Příjmení", "Jméno", "Poměr", "Stav", "Děti", "Telefon"}, 0));
        jScrollPane1 = new JScrollPane(jTable1);
        prijmeni = new JTextField(15);
        jmeno = new JTextField(15);
        pomer = new JTextField(15);
        stav = new JTextField(15);
        deti = new JSpinner(new SpinnerNumberModel(0, 0, 99, 1));
        telc = new JTextField(15);
        jButton1 = new JButton("Přidat");
        jButton2 = new JButton("Zpět");
        jButton1.addActionListener(evt -> jButton1ActionPerformed(evt));
        jButton2.addActionListener(evt -> jButton2ActionPerformed(evt));
        JPanel pole = new JPanel(new GridLayout(7, 2));
        pole.add(new JLabel("Příjmení"));
        pole.add(prijmeni);
        pole.add(new JLabel("Jméno"));
        pole.add(jmeno);
        pole.add(new JLabel("Poměr"));
        pole.add(pomer);
        pole.add(new JLabel("Stav"));
        pole.add(stav);
        pole.add(new JLabel("Děti"));
        pole.add(deti);
        pole.add(new JLabel("Telefon"));
        pole.add(telc);
        pole.add(jButton2);
        pole.add(jButton1);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(pole, BorderLayout.SOUTH);

        pack();
    }

    private void zobraz(domacnost clen) {
        ((DefaultTableModel) jTable1.getModel()).addRow(new Object[]{clen.getPrijmeni(), clen.getJmeno(), clen.getPomer(), clen.getStav(), clen.getDeti(), clen.getTelc()});
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        domacnost clen = new domacnost(prijmeni.getText(), jmeno.getText(), pomer.getText(), stav.getText(), (Integer) deti.getValue(), telc.getText());
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("INSERT INTO spol_domacnost (ID_zadatel, prijmeni, jmeno, pomer, stav, deti, telc) values (?, ?, ?, ?, ?, ?, ?)");
            dotaz.setInt(1, ID_zadatel);
            dotaz.setString(2, clen.getPrijmeni());
            dotaz.setString(3, clen.getJmeno());
            dotaz.setString(4, clen.getPomer());
            dotaz.setString(5, clen.getStav());
            dotaz.setInt(6, clen.getDeti());
            dotaz.setString(7, clen.getTelc());
            dotaz.executeUpdate();
            database.CloseCon();
            zobraz(clen);
        } catch (SQLException e) {
            System.out.println("chyba domacnost");
            e.printStackTrace();
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                spol_domacnost dialog = new spol_domacnost(new JFrame(), true, 0);
                dialog.addWindowListener(new spol_domacnost_WindowAdapter(this));
                dialog.setVisible(true);
            }
        });
    }
}
