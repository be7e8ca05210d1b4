package projekt;

import MelreVex.tab_odmitnuti;
import MelreVex.zadost;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The first window: one button for each screen of the program. Closing it ends the program.
 */
public class prvniokno extends JFrame {

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;

    public prvniokno() {
        initComponents();
        this.setTitle("Pořadník žadatelů");
    }

    private void initComponents() {

        jButton1 = new JButton("Nová žádost");
        jButton2 = new JButton("Pořadník podle bodů");
        jButton3 = new JButton("Pořadník podle data žádosti");
        jButton4 = new JButton("Statistika");
        jButton5 = new JButton("Žádosti podle let");
        jButton6 = new JButton("Odmítnutí");

        jButton1.addActionListener(new prvniokno_Listener1(this));
        jButton2.addActionListener(new prvniokno_Listener2(this));
        jButton3.addActionListener(new prvniokno_Listener3(this));
        jButton4.addActionListener(new prvniokno_Listener4(this));
        jButton5.addActionListener(new prvniokno_Listener5(this));
        jButton6.addActionListener(new prvniokno_Listener6(this));

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setLayout(new GridLayout(6, 1));
        getContentPane().add(jButton1);
        getContentPane().add(jButton2);
        getContentPane().add(jButton3);
        getContentPane().add(jButton4);
        getContentPane().add(jButton5);
        getContentPane().add(jButton6);

        pack();
    }

    void jButton1ActionPerformed(ActionEvent evt) {
        new zadost(this, false).setVisible(true);
    }

    void jButton2ActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(new poradnik1_Runnable());
    }

    void jButton3ActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(new poradnik1_1_Runnable());
    }

    void jButton4ActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(new statistika_Runnable());
    }

    void jButton5ActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(new statistika_1_Runnable());
    }

    void jButton6ActionPerformed(ActionEvent evt) {
        new tab_odmitnuti(this, false).setVisible(true);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new prvniokno_Runnable());
    }
}
