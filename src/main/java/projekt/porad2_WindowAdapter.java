package projekt;

import java.awt.event.WindowEvent;

class porad2_WindowAdapter extends java.awt.event.WindowAdapter {
  porad2_WindowAdapter(porad2_Runnable adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    // Closing this window ends the whole JVM, every other window included.
    System.exit(0);
  }

  final porad2_Runnable adaptee;

}
