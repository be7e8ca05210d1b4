package projekt;

final class porad2_2_Runnable implements Runnable {
  @Override
  public void run() {
    throw new RuntimeException("Uncompilable source code - cannot find symbol\n  symbol: class porad1");
  }
}
