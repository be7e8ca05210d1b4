/*
 * Each run call builds a new statistika and makes it visible.
 */
package projekt;

final class statistika_Runnable implements Runnable {
            @Override
            public void run() {
                new statistika().setVisible(true);
            }
        }
