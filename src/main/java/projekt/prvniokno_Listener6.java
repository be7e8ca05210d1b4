/*
 * Forwards every action event it receives, unchanged, to jButton6ActionPerformed on the prvniokno
 * instance given when the listener was created.
 */
package projekt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class prvniokno_Listener6 implements ActionListener {
    final prvniokno adaptee;

    prvniokno_Listener6(prvniokno adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        adaptee.jButton6ActionPerformed(evt);
    }
}
