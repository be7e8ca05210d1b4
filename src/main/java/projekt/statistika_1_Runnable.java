/*
 * Each run call builds a new statistika_1 and makes it visible.
 */
package projekt;

final class statistika_1_Runnable implements Runnable {
            @Override
            public void run() {
                new statistika_1().setVisible(true);
            }
        }
