package projekt;

import MelreVex.DB;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The applicants with the date of their request, oldest request first.
 */
public class poradnik1_1 extends JFrame {

    private JScrollPane jScrollPane1;
    private JTable jTable1;

    public poradnik1_1() {
        initComponents();
        this.setTitle("Pořadník podle data žádosti");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT zadatel.ID, prijmeni, jmeno, datum FROM zadatel JOIN zadost ON zadost.ID_zadatel = zadatel.ID ORDER BY datum");
            ResultSet q = dotaz.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (q.next()) {
                model.addRow(new Object[]{q.getInt(1), q.getString(2), q.getString(3), q.getDate(4)});
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba poradnik");
            e.printStackTrace();
        }
    }

    private void initComponents() {

        jTable1 = new JTable(new DefaultTableModel(new Object[]{"ID", "Příjmení", "Jméno", "Datum žádosti"}, 0));
        jScrollPane1 = new JScrollPane(jTable1);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1);

        pack();
    }
}
