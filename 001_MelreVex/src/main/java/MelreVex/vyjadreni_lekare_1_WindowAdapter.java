package MelreVex;

import java.awt.event.WindowEvent;

class vyjadreni_lekare_1_WindowAdapter extends java.awt.event.WindowAdapter {
  vyjadreni_lekare_1_WindowAdapter(vyjadreni_lekare$1 adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    // Closing this window ends the whole JVM, every other window included.
    System.exit(0);
  }

  final vyjadreni_lekare$1 adaptee;

}
