package projekt;

final class porad2_Runnable implements Runnable {
  @Override
  public void run() {
    porad2 dialog = new porad2(new javax.swing.JFrame(), true);
    dialog.addWindowListener(new porad2_WindowAdapter(this));
    dialog.setVisible(true);
  }
}
