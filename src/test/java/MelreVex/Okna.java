/*
 * Shared base for the window tests. Each database helper opens its own DB, runs one statement and
 * closes it, so helpers can be called in any order. The static list zadatele is shared by every
 * test class that extends this one; zadatel fills it and the teardown empties it after removing
 * each listed applicant's rows and every open window. Button clicks run on the Swing event thread
 * and wait for it, so assertions see the result.
 */
package MelreVex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;

/**
 * Base of the window tests: rows in the real database, the event queue, and the components of
 * a window found by type and order.
 */
public abstract class Okna {

    /** The applicants a test stored; they and their rows are deleted after it. */
    public static final List<Integer> zadatele = new ArrayList<>();

    /**
     * Runs after each test.
     */
    @AfterEach
    void zavri() throws SQLException {
        // Disposing every window keeps okno from finding a window left open by an earlier test.
        for (Window okno : Window.getWindows()) {
            okno.dispose();
        }
        for (int ID : zadatele) {
            // Rows that refer to the applicant are deleted before the applicant's own row.
            for (String tabulka : new String[]{"zadost", "body", "mistni_setreni", "vyjadreni_lekare", "spol_domacnost", "nej_pribuzni", "odmitnuti"}) {
                vloz("DELETE FROM " + tabulka + " WHERE ID_zadatel = ?", ID);
            }
            vloz("DELETE FROM zadatel WHERE ID = ?", ID);
        }
        // Emptied so the next test does not delete these IDs again.
        zadatele.clear();
    }

    /**
     * Runs any update with positional parameters and returns the first generated key, or 0 when
     * there is none, as for a DELETE.
     */
    public static int vloz(String sql, Object... hodnoty) throws SQLException {
        DB database = new DB();
        PreparedStatement dotaz = database.getCon().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < hodnoty.length; i++) {
            dotaz.setObject(i + 1, hodnoty[i]);
        }
        dotaz.executeUpdate();
        ResultSet klic = dotaz.getGeneratedKeys();
        int ID = klic.next() ? klic.getInt(1) : 0;
        database.CloseCon();
        return ID;
    }

    public static int zadatel(String prijmeni) throws SQLException {
        int ID = vloz("INSERT INTO zadatel (prijmeni, jmeno) values (?, ?)", prijmeni, "Test");
        zadatele.add(ID);
        return ID;
    }

    /** The first column of the first row as text, or null with no row. */
    public static String hodnota(String sql, Object... hodnoty) throws SQLException {
        DB database = new DB();
        PreparedStatement dotaz = database.getCon().prepareStatement(sql);
        for (int i = 0; i < hodnoty.length; i++) {
            dotaz.setObject(i + 1, hodnoty[i]);
        }
        ResultSet q = dotaz.executeQuery();
        String vysledek = q.next() ? q.getString(1) : null;
        database.CloseCon();
        return vysledek;
    }

    /**
     * invokeAndWait blocks until the task has run on the event thread and throws if called from
     * that thread.
     */
    public static void edt(Runnable prace) throws Exception {
        SwingUtilities.invokeAndWait(prace);
    }

    public static void klik(Container okno, String text) throws Exception {
        // Takes the first button whose text matches exactly; orElseThrow fails the test when none
        // does.
        JButton tlacitko = najdi(okno, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
        edt(() -> tlacitko.doClick());
        // An empty task queued after the click waits for events the click posted to finish.
        edt(() -> { });
    }

    /**
     * Searches depth-first in component order, also looking inside matched components, so tests
     * can index the result with get(0), get(1) and so on.
     */
    public static <T extends Component> List<T> najdi(Container okno, Class<T> typ) {
        List<T> nalezene = new ArrayList<>();
        for (Component k : okno.getComponents()) {
            if (typ.isInstance(k)) {
                nalezene.add(typ.cast(k));
            }
            if (k instanceof Container) {
                nalezene.addAll(najdi((Container) k, typ));
            }
        }
        return nalezene;
    }

    /** Fills the plain text fields, not those of the spinners, in their order. */
    public static void vyplnit(Container okno, String... texty) {
        List<JTextField> pole = new ArrayList<>(najdi(okno, JTextField.class));
        // The exact-class check drops subclasses such as the formatted text fields inside
        // spinners.
        pole.removeIf(p -> p.getClass() != JTextField.class);
        // Passing more texts than fields throws IndexOutOfBoundsException.
        for (int i = 0; i < texty.length; i++) {
            pole.get(i).setText(texty[i]);
        }
    }

    public static <T extends Window> T okno(Class<T> typ) {
        for (Window okno : Window.getWindows()) {
            // Hidden or disposed windows are skipped; the first showing one of the type wins.
            if (typ.isInstance(okno) && okno.isShowing()) {
                return typ.cast(okno);
            }
        }
        throw new AssertionError("není otevřeno: " + typ.getSimpleName());
    }

    /** The row of the table whose first column holds this value, or -1. */
    public static int radek(JTable tabulka, Object hodnota) {
        for (int i = 0; i < tabulka.getRowCount(); i++) {
            // equals needs the same boxed type, so an Integer 1991 matches an Integer cell but not
            // a Long.
            if (hodnota.equals(tabulka.getValueAt(i, 0))) {
                return i;
            }
        }
        return -1;
    }
}
