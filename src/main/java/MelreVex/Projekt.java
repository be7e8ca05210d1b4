/*
 * Reads every ID and surname from zadatel, then for each ID takes the first date found in zadost.
 * It counts the whole years from that date to now and writes five points per year into rocni_bonus
 * in body. A single DB connection serves every statement and is closed in the finally block, after
 * which the prvniokno window opens.
 */
package MelreVex;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import projekt.prvniokno;

public class Projekt {

	public static void main(String[] args) throws SQLException {
            
		DB database = null;
		try {
                    
                    database = new DB();
                    Connection con = database.getCon();

                    // IDs are collected first so the zadatel statement can be closed before the
                    // per-ID queries reuse dotaz.
                    ArrayList<Integer> IDs = new ArrayList<>();

                    PreparedStatement dotaz = con.prepareStatement("SELECT * FROM zadatel");
                    ResultSet vysledky = dotaz.executeQuery();
                    while(vysledky.next())

                    {
                            // Relies on column order in zadatel: column 1 is read as the ID and
                            // column 2 as the surname.
                            int ID = vysledky.getInt(1);
                            IDs.add(ID);
                            String prijmeni = vysledky.getString(2);
                            System.out.println(prijmeni+ID);
                    }
                    dotaz.close();


                        for(int i=0; i<IDs.size();i++)
                        {
                            dotaz = con.prepareStatement("SELECT datum FROM dsps.zadost WHERE ID_zadatel =?");
                            dotaz.setInt(1,IDs.get(i));
                            ResultSet vysledky2 = dotaz.executeQuery();
                            // Only the first zadost row per applicant is used; an applicant with
                            // no row gets no update.
                            if(vysledky2.next())
                            {
                                    System.out.println(vysledky2.getDate(1));
                                    java.util.Date datenow = new java.util.Date();
                                    int roky=0;
                                    if(vysledky2.getDate(1)!=null)
                                    {
                                        // This is a whole-years count, with getMonth zero-based on
                                        // both sides. If today's day is below the stored day (10
                                        // against 20), the anniversary has passed only when the
                                        // month is strictly later, hence the extra -1. With equal
                                        // months, -1 gives a negative value and one year is
                                        // subtracted.
                                        if((datenow.getDate()-vysledky2.getDate(1).getDate())<0)
                                        {
                                                if((datenow.getMonth()-vysledky2.getDate(1).getMonth()-1)<0)
                                                {
                                                        roky = (datenow.getYear()-vysledky2.getDate(1).getYear())-1;
                                                        System.out.println(roky);
                                                }
                                                else
                                                {
                                                        roky = (datenow.getYear()-vysledky2.getDate(1).getYear());
                                                        System.out.println(roky);
                                                }
                                        }
                                        else 
                                        {
                                                // Day already reached: subtract a year only when the
                                                // current month is earlier than the stored month.
                                                if((datenow.getMonth()-vysledky2.getDate(1).getMonth())<0)
                                                {
                                                        roky = (datenow.getYear()-vysledky2.getDate(1).getYear())-1;
                                                        System.out.println(roky);
                                                }
                                                else
                                                {
                                                        roky = (datenow.getYear()-vysledky2.getDate(1).getYear());
                                                        System.out.println(roky);
                                                }
                                        }
                                        // Closing the select here lets dotaz be reused for the
                                        // update, which the close after the if then closes.
                                        dotaz.close();
                                        dotaz = con.prepareStatement("UPDATE dsps.body SET rocni_bonus =? WHERE ID_zadatel =?");
                                        // Bonus is five per year, for example 3 years gives 15.
                                        dotaz.setInt(1,roky*5);
                                        dotaz.setInt(2, IDs.get(i));
                                        dotaz.executeUpdate();
                                    }
                                
                                // Prints 0 points when the date is null, because roky keeps its
                                // initial value and no update runs.
                                System.out.println("id: " +IDs.get(i)+ " body: "+ roky*5);
                            }
                            dotaz.close();
                        }	
                    
                } 
                catch (SQLException e)
                {
                    System.out.println("chyba s sql");
                    e.printStackTrace();
                }

                catch (NullPointerException ne)
                {
                    System.out.println("chybi datum");
                }  
                finally
                {
                    if (database != null)
                    {
                        database.CloseCon();
                    }
                }
                    
                // Runs even after a caught exception, but not if CloseCon itself throws.
                new prvniokno().setVisible(true);
		
	}
        
        
        
}
