/*
 * Each run call builds a new prvniokno and makes it visible.
 */
package projekt;

final class prvniokno_Runnable implements Runnable {
    @Override
    public void run() {
        new prvniokno().setVisible(true);
    }
}
