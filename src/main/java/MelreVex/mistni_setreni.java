/*
 * A modal dialog for viewing and editing one applicant's local inquiry result: a free text, the
 * worker's name and a date, stored in the mistni_setreni table under the applicant's ID. The
 * constructor keeps the ID, builds the widgets and then fills them from the stored row, so the
 * widgets must exist before the load runs. The save button first tries to update the applicant's
 * row and inserts only when none was changed, so each applicant keeps one row. The back button and
 * the window close both dispose the dialog without saving. The ID field and the widgets are the
 * only state the constructor and the handlers share.
 */
package MelreVex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;

public class mistni_setreni extends javax.swing.JDialog {

    /**
     * The three spinners use SpinnerNumberModel with Integer values, which the save handler relies
     * on when it casts getValue() to Integer.
     */
    private JSpinner den;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JSpinner mesic;
    /**
     * Holds the inquiry text, read from column 3 and saved to setreni.
     */
    private JTextArea mistni_setreni_text;
    /**
     * Holds the worker's name, read from column 5 and saved to jmeno_pracovnika.
     */
    private JTextField mistni_setreni_jmeno;
    private JSpinner rok;
    
    /**
     * The applicant this dialog shows and saves under.
     */
    int ID_zadatel;

    /**
     * Loads the applicant's stored result into the fields. With no stored row, the defaults from
     * initComponents stay; a database error is also shown to the user.
     */
    public mistni_setreni(java.awt.Frame parent, boolean modal, int ID_zad) 
    {
        // With modal true, setVisible(true) on this dialog blocks the caller until the dialog is
        // disposed.
        super(parent, modal);
        this.ID_zadatel=ID_zad;
        // Must come before the load below, because the load writes into widgets that only exist
        // after this call.
        initComponents();
        this.setTitle("Výsledek místního šetření");
        try 
        {
            DB database = new DB();
            Connection con = database.getCon();
            // The applicant ID is bound through a placeholder, not joined into the SQL text.
            PreparedStatement dotaz = con.prepareStatement("SELECT * FROM mistni_setreni WHERE ID_zadatel = ?");
            dotaz.setInt(1, ID_zadatel);
            ResultSet q = dotaz.executeQuery();
            // Saving keeps one row per applicant, so the first row is the stored result. Columns
            // are read by position: 3 is the text, 4 the date, 5 the worker's name.
            if(q.next())
            {
                mistni_setreni_text.setText(q.getString(3));
                mistni_setreni_jmeno.setText(q.getString(5));
                // A null date column throws NullPointerException here, which the SQLException
                // catch does not handle.
                Date datum = q.getDate(4);
                // The date's getYear counts from 1900 and getMonth from 0, so 5 March 2016 gives
                // 116, 2 and 5, shown as 2016, 3 and 5.
                rok.setValue((datum.getYear())+1900);
                mesic.setValue(datum.getMonth()+1);
                den.setValue(datum.getDate());
                
            }
            // Runs whether or not a row was found, after any fields have been filled.
            database.CloseCon();
        } 
        catch (SQLException e) 
        {
            System.out.println("chyba");
            e.printStackTrace();
            // The dialog still opens afterwards, showing the defaults from initComponents.
            JOptionPane.showMessageDialog(this, "Uložené místní šetření se nepodařilo načíst");
        } 
    }

    private void initComponents() {

        jLabel2 = new JLabel();
        mistni_setreni_jmeno = new JTextField();
        jLabel3 = new JLabel();
        den = new JSpinner();
        mesic = new JSpinner();
        rok = new JSpinner();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        mistni_setreni_text = new JTextArea();
        jButton2 = new JButton();

        // Closing the window disposes the dialog without saving, the same as the Zpět button.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        jLabel2.setText("Jméno pracovníka");

        jLabel3.setText("Datum (den, měsíc, rok)");

        // Day allows 1 to 31 for every month. The date built on save decides what an impossible
        // day becomes.
        den.setModel(new SpinnerNumberModel(1, 1, 31, 1));
        den.setToolTipText("Den");

        // Month runs 1 to 12; the one-based value is turned into the zero-based month on save and
        // back on load.
        mesic.setModel(new SpinnerNumberModel(1, 1, 12, 1));
        mesic.setToolTipText("Měsíc");

        // Starts at 2016; the allowed range is 1990 to 3000.
        rok.setModel(new SpinnerNumberModel(2016, 1990, 3000, 1));
        rok.setToolTipText("Rok");

        jButton1.setText("Vložit");
        // The Vložit button routes to the save handler.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        mistni_setreni_text.setColumns(20);
        mistni_setreni_text.setRows(5);
        mistni_setreni_text.setWrapStyleWord(true);
        jScrollPane1.setViewportView(mistni_setreni_text);

        jButton2.setText("Zpět");
        // The Zpět button routes to the handler that only closes.
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // Horizontally, the text area spans the content with the buttons right-aligned below it,
        // Zpět before Vložit, and the labels sit left of the name field and the three spinners in
        // day, month, year order.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(23, 23, 23)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jScrollPane1)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jButton2)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButton1))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jLabel2)
                                    .addComponent(jLabel3))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(mistni_setreni_jmeno)
                                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 79, Short.MAX_VALUE)
                                        .addComponent(den, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(mesic, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(rok, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))))
                        .addContainerGap(26, Short.MAX_VALUE))
        );
        // Vertically: a 46-pixel top gap, the text area at a fixed 169-pixel height, then the name
        // row, the date row and the button row, each aligned on the baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(46, 46, 46)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(mistni_setreni_jmeno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(den, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(mesic, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(rok, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jButton1)
                        .addComponent(jButton2))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the dialog to the preferred sizes of its laid-out components.
        pack();
    }

    /**
     * Saves the current entries for ID_zadatel. Both statements are prepared from the same text,
     * date and name, so the row ends up identical whichever of them runs.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try 
        {
            DB database = new DB();
            Connection con = database.getCon();
            // Prepared here but executed only when the update below matches no row.
            PreparedStatement dotaz = con.prepareStatement("INSERT INTO mistni_setreni (ID_zadatel, setreni, datum_setreni, jmeno_pracovnika) values (?, ?, ?, ?)");
            dotaz.setInt(1, ID_zadatel);
            dotaz.setString(2, mistni_setreni_text.getText());
            // Reverses the offsets used when loading: 2016, 3, 5 becomes Date(116, 2, 5). This
            // constructor is lenient, so 31 April rolls over to 1 May.
            Date datum_setreni= new Date(((Integer)rok.getValue())-1900, ((Integer) mesic.getValue())-1, (Integer) den.getValue());
            dotaz.setDate(3, datum_setreni);
            dotaz.setString(4, mistni_setreni_jmeno.getText());
            // Updates the applicant's stored result; only an applicant with none stored gets a new row.
            PreparedStatement uprava = con.prepareStatement("UPDATE mistni_setreni SET setreni = ?, datum_setreni = ?, jmeno_pracovnika = ? WHERE ID_zadatel = ?");
            uprava.setString(1, mistni_setreni_text.getText());
            uprava.setDate(2, datum_setreni);
            uprava.setString(3, mistni_setreni_jmeno.getText());
            uprava.setInt(4, ID_zadatel);
            // executeUpdate returns the number of changed rows. With 1 the stored row was updated
            // and the insert is skipped. With 0 the applicant has no row yet, so the insert adds
            // the first one.
            if (uprava.executeUpdate() == 0)
            {
                dotaz.executeUpdate();
            }
            database.CloseCon();
            // Closes only after a successful save. On an SQL error the dialog stays open with
            // the entries kept.
            dispose();
        } 
        catch (SQLException e) 
        {
            // The error reaches only the console; unlike a failed load, no message is shown to the
            // user.
            System.out.println("chyba mistni setreni");
            e.printStackTrace();
        }
    }

    /**
     * Closes without saving anything.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }


    /**
     * Standalone launch for this dialog, for applicant 0.
     */
    public static void main(String args[]) {

        // Changing the look and feel before any window is created lets the dialog be built with
        // it.
        try {
            // Uses Nimbus if it is installed, otherwise keeps the default look; failures are only
            // logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(mistni_setreni.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(mistni_setreni.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(mistni_setreni.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(mistni_setreni.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // Creates and shows the dialog on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The owner is a fresh JFrame that is never shown. Applicant 0 is loaded, so
                // fields are filled only if a row with ID 0 exists.
                mistni_setreni dialog = new mistni_setreni(new JFrame(), true, 0);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    // Closing this standalone dialog ends the whole JVM.
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                // Because the dialog is modal, this call blocks inside run until the dialog
                // closes.
                dialog.setVisible(true);
            }
        });
    }

}
