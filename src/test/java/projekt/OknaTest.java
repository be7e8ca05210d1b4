/*
 * Tests the main-package windows against the real database: the first window's buttons, both
 * ordering tables, the two statistics windows and the rank lookup. Each test stores its own
 * applicants through Okna so teardown removes them, and compares the windows with counts read
 * straight from the database, because the tables may hold other rows.
 */
package projekt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MelreVex.Okna;
import MelreVex.tab_odmitnuti;
import MelreVex.zadost;
import java.awt.Window;
import java.sql.Date;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

class OknaTest extends Okna {

    @Test
    void prvniOknoOteviraKazdouObrazovku() throws Exception {
        prvniokno okno = new prvniokno();
        // Button texts and window classes pair up by index.
        String[] tlacitka = {"Nová žádost", "Pořadník podle bodů", "Pořadník podle data žádosti", "Statistika", "Žádosti podle let", "Odmítnutí"};
        List<Class<? extends Window>> okna = List.of(zadost.class, poradnik1.class, poradnik1_1.class, statistika.class, statistika_1.class, tab_odmitnuti.class);
        for (int i = 0; i < 6; i++) {
            klik(okno, tlacitka[i]);
            okno(okna.get(i));
        }
    }

    @Test
    void poradnikRadiPodleBoduAOteviraPoradi() throws Exception {
        int mene = zadatel("Méně bodů");
        int vice = zadatel("Více bodů");
        // Bonuses 1001 and 1000 fix the relative order of these two applicants.
        vloz("INSERT INTO body (ID_zadatel, rocni_bonus) values (?, ?)", mene, 1000);
        vloz("INSERT INTO body (ID_zadatel, rocni_bonus) values (?, ?)", vice, 1001);
        poradnik1 okno = new poradnik1();
        JTable tabulka = najdi(okno, JTable.class).get(0);
        // The table lists every applicant, so it is compared with the full count, not with two.
        assertEquals(hodnota("SELECT COUNT(*) FROM zadatel"), "" + tabulka.getRowCount());
        // The higher bonus must sit in an earlier row; radek matches the ID in column 0.
        assertTrue(radek(tabulka, vice) < radek(tabulka, mene));
        // Column 1 holds the surname and column 3 the bonus.
        assertEquals(List.of("Více bodů", 1001), List.of(tabulka.getValueAt(radek(tabulka, vice), 1), tabulka.getValueAt(radek(tabulka, vice), 3)));

        klik(okno, "Pořadí žadatele");
        okno(porad2.class);
    }

    @Test
    void poradnikPodleDataRadiNejstarsiZadostPrvni() throws Exception {
        int novejsi = zadatel("Novější");
        int starsi = zadatel("Starší");
        vloz("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)", novejsi, Date.valueOf("1990-01-03"));
        // The older request, 1990-01-02, must come first.
        vloz("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)", starsi, Date.valueOf("1990-01-02"));
        JTable tabulka = najdi(new poradnik1_1(), JTable.class).get(0);
        assertEquals(hodnota("SELECT COUNT(*) FROM zadost"), "" + tabulka.getRowCount());
        assertTrue(radek(tabulka, starsi) < radek(tabulka, novejsi));
        assertEquals(Date.valueOf("1990-01-02"), tabulka.getValueAt(radek(tabulka, starsi), 3));
    }

    @Test
    void statistikaPocitaZadateleZadostiAOdmitnuti() throws Exception {
        zadatel("Počítaný");
        List<JLabel> popisky = najdi(new statistika(), JLabel.class);
        assertEquals("Počet žadatelů: " + hodnota("SELECT COUNT(*) FROM zadatel"), popisky.get(0).getText());
        assertEquals("Počet žádostí: " + hodnota("SELECT COUNT(*) FROM zadost"), popisky.get(1).getText());
        assertEquals("Počet odmítnutí: " + hodnota("SELECT COUNT(*) FROM odmitnuti"), popisky.get(2).getText());
    }

    @Test
    void statistikaPodleLetPocitaZadostiRoku() throws Exception {
        int ID = zadatel("Roční");
        vloz("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)", ID, Date.valueOf("1991-06-01"));
        vloz("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)", ID, Date.valueOf("1991-09-01"));
        JTable tabulka = najdi(new statistika_1(), JTable.class).get(0);
        // Compared with the database count because other requests may fall in 1991 too; radek
        // matches the Integer 1991 in column 0.
        assertEquals(hodnota("SELECT COUNT(*) FROM zadost WHERE YEAR(datum) = 1991"), "" + tabulka.getValueAt(radek(tabulka, 1991), 1));
    }

    @Test
    void porad2UkazePoradiZnamehoAOhlasiNeznameho() throws Exception {
        int ID = zadatel("Pořadový");
        vloz("INSERT INTO body (ID_zadatel, rocni_bonus) values (?, ?)", ID, 900);
        porad2 dialog = new porad2(null, false);
        JSpinner pole = najdi(dialog, JSpinner.class).get(0);
        // The result is the second label in component order.
        JLabel vysledek = najdi(dialog, JLabel.class).get(1);
        pole.setValue(ID);
        klik(dialog, "Zjistit pořadí");
        // The rank is one more than the number of higher bonuses, so with none above 900 the text
        // reads "Pořadí: 1, body: 900".
        assertEquals("Pořadí: " + hodnota("SELECT COUNT(*) + 1 FROM body WHERE rocni_bonus > 900") + ", body: 900", vysledek.getText());

        // ID 0 matches no stored applicant.
        pole.setValue(0);
        klik(dialog, "Zjistit pořadí");
        assertEquals("Žadatel nenalezen", vysledek.getText());
    }
}
