package MelreVex;

import java.awt.event.WindowEvent;

class spol_domacnost_WindowAdapter extends java.awt.event.WindowAdapter {
  spol_domacnost_WindowAdapter(Runnable adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    // Closing this window ends the whole JVM, every other window included.
    System.exit(0);
  }

  final Runnable adaptee;

}
