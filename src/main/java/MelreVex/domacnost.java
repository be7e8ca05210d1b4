/*
 * Holds six values that the constructor sets together and that can be read or replaced one at a
 * time through getters and setters. No value is checked, so any field can be null.
 */
package MelreVex;

public class domacnost {
    private String prijmeni;
    private String jmeno;
    private String pomer;
    private String stav;
    /**
     * Boxed Integer, so deti can be null, and code that unboxes it to int throws on null.
     */
    private Integer deti;
    private String telc;

    public domacnost(String prijmeni, String jmeno, String pomer, String stav, Integer deti, String telc)
    {
        this.prijmeni = prijmeni;
        this.jmeno = jmeno;
        this.pomer = pomer;
        this.stav = stav;
        this.deti = deti;
        this.telc = telc;
    }

    public String getPrijmeni() {
        return prijmeni;
    }

    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }

    public String getJmeno() {
        return jmeno;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }

    public String getPomer() {
        return pomer;
    }

    public void setPomer(String pomer) {
        this.pomer = pomer;
    }

    public String getStav() {
        return stav;
    }

    public void setStav(String stav) {
        this.stav = stav;
    }

    public Integer getDeti() {
        return deti;
    }

    public void setDeti(Integer deti) {
        this.deti = deti;
    }

    public String getTelc() {
        return telc;
    }

    public void setTelc(String telc) {
        this.telc = telc;
    }



}
