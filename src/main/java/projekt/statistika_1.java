/*
 * Lists how many requests were filed in each year, in a two-column table. The table and its empty
 * model are built first, then one query groups zadost by the year of its date, ascending, and each
 * result row becomes one table row. On an SQLException the trace is printed and the table keeps
 * whatever rows were already added.
 */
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
 * The number of requests in each year.
 */
public class statistika_1 extends JFrame {

    private JScrollPane jScrollPane1;
    private JTable jTable1;

    public statistika_1() {
        initComponents();
        this.setTitle("Žádosti podle let");
        try {
            DB database = new DB();
            Connection con = database.getCon();
            PreparedStatement dotaz = con.prepareStatement("SELECT YEAR(datum), COUNT(*) FROM zadost GROUP BY YEAR(datum) ORDER BY YEAR(datum)");
            ResultSet q = dotaz.executeQuery();
            // The cast holds because initComponents built the table on a DefaultTableModel.
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (q.next()) {
                // Both values are boxed as Integer, so two requests in 1991 give the row (1991,
                // 2).
                model.addRow(new Object[]{q.getInt(1), q.getInt(2)});
            }
            database.CloseCon();
        } catch (SQLException e) {
            System.out.println("chyba statistika");
            e.printStackTrace();
        }
    }

    private void initComponents() {

        // Zero initial rows; the constructor appends them.
        jTable1 = new JTable(new DefaultTableModel(new Object[]{"Rok", "Počet"}, 0));
        jScrollPane1 = new JScrollPane(jTable1);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().add(jScrollPane1);

        pack();
    }
}
