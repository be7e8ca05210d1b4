/*
 * Passes each action event it receives, unchanged, to jButton1ActionPerformed on the porad2
 * instance supplied at construction.
 */
package projekt;

import java.awt.event.ActionEvent;

class porad2_ActionListener implements java.awt.event.ActionListener {
  porad2_ActionListener(porad2 adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1ActionPerformed(e);
  }

  final porad2 adaptee;

}
