/*
 * Opens a single JDBC connection to the local MySQL database dsps in the constructor. getCon hands
 * out that same connection until CloseCon closes it.
 */
package MelreVex;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DB
{
    private Connection con;

        public DB() throws SQLException
        {
		
		con = DriverManager.getConnection("jdbc:mysql://localhost/dsps?user=root&password=DB_PASSWORD");
        }

        public Connection getCon()
        {
                 return con;
        }   
        
        public void CloseCon() throws SQLException
        {
            con.close();
        }
    
}
