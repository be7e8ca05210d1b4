/*
 * Tests the application's dialogs against the real database through the Okna helpers. Each test
 * stores applicants with zadatel so teardown deletes them, opens a dialog, finds its components by
 * type and order, clicks buttons on the event thread and then checks the stored rows with hodnota.
 * The dialogs receive the applicant ID as a constructor argument and expose it as ID_zadatel.
 */
package MelreVex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.time.LocalDate;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import org.junit.jupiter.api.Test;
import projekt.prvniokno;
import projekt.statistika;

class DialogyTest extends Okna {

    @Test
    void startDavaPetBoduZaKazdyCelyRokAOtevrePrvniOkno() throws Exception {
        int triRoky = zadatel("Tříletý");
        // A request dated three years and four days ago counts three full years.
        vloz("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)", triRoky, Date.valueOf(LocalDate.now().minusYears(3).minusDays(4)));
        vloz("INSERT INTO body (ID_zadatel, rocni_bonus) values (?, 0)", triRoky);
        int skoroDva = zadatel("Skoro dvouletý");
        // Four days short of two years counts only one full year.
        vloz("INSERT INTO zadost (ID_zadatel, datum) values (?, ?)", skoroDva, Date.valueOf(LocalDate.now().minusYears(2).plusDays(4)));
        vloz("INSERT INTO body (ID_zadatel, rocni_bonus) values (?, 0)", skoroDva);

        // Running main recomputes the bonus: 3 full years times 5 gives 15 and 1 times 5 gives 5,
        // both stored as text by hodnota.
        Projekt.main(new String[0]);

        assertEquals("15", hodnota("SELECT rocni_bonus FROM body WHERE ID_zadatel = ?", triRoky));
        assertEquals("5", hodnota("SELECT rocni_bonus FROM body WHERE ID_zadatel = ?", skoroDva));
        // okno fails the test unless a prvniokno window is showing.
        okno(prvniokno.class);
    }

    @Test
    void mistniSetreniUkazeUlozenyRadekAUpraviHo() throws Exception {
        int ID = zadatel("Šetřený");
        vloz("INSERT INTO mistni_setreni (ID_zadatel, setreni, datum_setreni, jmeno_pracovnika) values (?, ?, ?, ?)", ID, "Byt bez výtahu", Date.valueOf("2020-03-05"), "Novák");
        mistni_setreni dialog = new mistni_setreni(null, false, ID);
        JTextArea text = najdi(dialog, JTextArea.class).get(0);
        List<JSpinner> datum = najdi(dialog, JSpinner.class);
        assertEquals("Byt bez výtahu", text.getText());
        // The spinners are in day, month, year order, matching the stored date 2020-03-05.
        assertEquals(List.of(5, 3, 2020), List.of(datum.get(0).getValue(), datum.get(1).getValue(), datum.get(2).getValue()));

        text.setText("Sám v domě");
        vyplnit(dialog, "Svoboda");
        datum.get(0).setValue(7);
        datum.get(1).setValue(8);
        datum.get(2).setValue(2021);
        // A second dialog for another applicant opens before the click, and the assertion below
        // still requires the saved row to belong to ID.
        new mistni_setreni(null, false, zadatel("Jiný"));
        klik(dialog, "Vložit");
        // A count of 1 shows that saving changed the existing row instead of adding a second one;
        // CONCAT_WS joins the fields with "|".
        assertEquals("1|Sám v domě|2021-08-07|Svoboda", hodnota("SELECT CONCAT_WS('|', COUNT(*), setreni, datum_setreni, jmeno_pracovnika) FROM mistni_setreni WHERE ID_zadatel = ?", ID));
        // A fresh dialog must load the edited text from the database.
        assertEquals("Sám v domě", najdi(new mistni_setreni(null, false, ID), JTextArea.class).get(0).getText());
    }

    @Test
    void zadostUloziZadateleSBodyNulaAOteviraJehoDialogy() throws Exception {
        // The nanoTime suffix makes the surname unique, so the lookup by surname below finds only
        // this row.
        String prijmeni = "Nový " + System.nanoTime();
        zadost dialog = new zadost(null, false);
        // The first two plain text fields take surname, then first name.
        vyplnit(dialog, prijmeni, "Marie");
        List<JSpinner> datum = najdi(dialog, JSpinner.class);
        datum.get(0).setValue(5);
        datum.get(1).setValue(3);
        datum.get(2).setValue(2021);
        klik(dialog, "Vložit");

        int ID = Integer.parseInt(hodnota("SELECT ID FROM zadatel WHERE prijmeni = ?", prijmeni));
        // The dialog created this applicant, so its ID is registered for teardown by hand.
        zadatele.add(ID);
        // The new applicant gets the entered request date and a bonus of 0.
        assertEquals("2021-03-05|0", hodnota("SELECT CONCAT_WS('|', datum, rocni_bonus) FROM zadost JOIN body USING (ID_zadatel) WHERE ID_zadatel = ?", ID));
        klik(dialog, "Místní šetření");
        klik(dialog, "Vyjádření lékaře");
        klik(dialog, "Společná domácnost");
        klik(dialog, "Nejbližší příbuzní");
        // Each button above must have opened its dialog for the same applicant.
        assertEquals(ID, okno(mistni_setreni.class).ID_zadatel);
        assertEquals(ID, okno(vyjadreni_lekare.class).ID_zadatel);
        assertEquals(ID, okno(spol_domacnost.class).ID_zadatel);
        assertEquals(ID, okno(nej_pribuzni.class).ID_zadatel);
    }

    @Test
    void vyjadreniLekareUkazeUlozeneAVlozDalsi() throws Exception {
        int ID = zadatel("Nemocný");
        vloz("INSERT INTO vyjadreni_lekare (ID_zadatel, vyjadreni, jmeno_lekare) values (?, ?, ?)", ID, "Potřebuje péči", "MUDr. Dvořák");
        vyjadreni_lekare dialog = new vyjadreni_lekare(null, false, ID);
        JTextArea text = najdi(dialog, JTextArea.class).get(0);
        assertEquals("Potřebuje péči", text.getText());

        text.setText("Bez změny");
        vyplnit(dialog, "MUDr. Malá");
        klik(dialog, "Vložit");
        // Sorting by descending ID makes the first row, the one hodnota returns, the newest
        // insert.
        assertEquals("Bez změny|MUDr. Malá", hodnota("SELECT CONCAT_WS('|', vyjadreni, jmeno_lekare) FROM vyjadreni_lekare WHERE ID_zadatel = ? ORDER BY ID DESC", ID));
    }

    @Test
    void spolecnaDomacnostUkazeAPridaJenSvehoZadatele() throws Exception {
        int ID = zadatel("Domácí");
        int jiny = zadatel("Jiný");
        String sql = "INSERT INTO spol_domacnost (ID_zadatel, prijmeni, jmeno, pomer, stav, deti, telc) values (?, ?, ?, ?, ?, ?, ?)";
        vloz(sql, ID, "Malá", "Eva", "dcera", "vdaná", 2, "777111222");
        // The other applicant's row must not show in this dialog.
        vloz(sql, jiny, "Cizí", "Ota", "syn", "ženatý", 1, "777000000");
        spol_domacnost dialog = new spol_domacnost(null, false, ID);
        JTable tabulka = najdi(dialog, JTable.class).get(0);
        assertEquals(1, tabulka.getRowCount());
        // Column 4 holds the children count 2; the row is found by surname in column 0.
        assertEquals(2, tabulka.getValueAt(radek(tabulka, "Malá"), 4));

        vyplnit(dialog, "Malý", "Petr", "syn", "svobodný", "777333444");
        klik(dialog, "Přidat");
        assertEquals(2, tabulka.getRowCount());
        // LIKE 'Mal%' matches both the stored Malá and the added Malý.
        assertEquals("2", hodnota("SELECT COUNT(*) FROM spol_domacnost WHERE ID_zadatel = ? AND prijmeni LIKE 'Mal%'", ID));
    }

    @Test
    void nejblizsiPribuzniUkazeAPridaJenSvehoZadatele() throws Exception {
        int ID = zadatel("Příbuzný");
        int jiny = zadatel("Jiný");
        String sql = "INSERT INTO nej_pribuzni (ID_zadatel, prijmeni, jmeno, pomer, telc) values (?, ?, ?, ?, ?)";
        vloz(sql, ID, "Veselá", "Jana", "neteř", "777111222");
        vloz(sql, jiny, "Cizí", "Ota", "syn", "777000000");
        nej_pribuzni dialog = new nej_pribuzni(null, false, ID);
        JTable tabulka = najdi(dialog, JTable.class).get(0);
        assertEquals(1, tabulka.getRowCount());
        // Column 2 holds the relation.
        assertEquals("neteř", tabulka.getValueAt(radek(tabulka, "Veselá"), 2));

        vyplnit(dialog, "Veselý", "Karel", "synovec", "777333444");
        klik(dialog, "Přidat");
        assertEquals(2, tabulka.getRowCount());
        assertEquals("2", hodnota("SELECT COUNT(*) FROM nej_pribuzni WHERE ID_zadatel = ? AND prijmeni LIKE 'Vesel%'", ID));
    }

    @Test
    void odmitnutiVypiseVlozeneDnesAStatistikaJePocita() throws Exception {
        String prijmeni = "Odmítnutý " + System.nanoTime();
        int ID = zadatel(prijmeni);
        tab_odmitnuti dialog = new tab_odmitnuti(null, false);
        // The spinner selects the applicant ID.
        najdi(dialog, JSpinner.class).get(0).setValue(ID);
        vyplnit(dialog, "Zemřel");
        klik(dialog, "Vložit");

        JTable tabulka = najdi(dialog, JTable.class).get(0);
        int i = radek(tabulka, prijmeni);
        // Columns 1 to 3 hold the first name that zadatel always stores, today's date and the
        // reason.
        assertEquals(List.of("Test", Date.valueOf(LocalDate.now()), "Zemřel"), List.of(tabulka.getValueAt(i, 1), tabulka.getValueAt(i, 2), tabulka.getValueAt(i, 3)));
        String pocet = hodnota("SELECT COUNT(*) FROM odmitnuti");
        // The third label of a new statistika window must show the current refusal count.
        assertEquals("Počet odmítnutí: " + pocet, najdi(new statistika(), JLabel.class).get(2).getText());
    }
}
