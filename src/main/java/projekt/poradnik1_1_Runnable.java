/*
 * Each run call constructs a new poradnik1_1 and makes it visible.
 */
package projekt;

final class poradnik1_1_Runnable implements Runnable {
    @Override
    public void run() {
        new poradnik1_1().setVisible(true);
    }
}
