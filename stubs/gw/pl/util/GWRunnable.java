// Stand-in for the host: a piece of work to run.
package gw.pl.util;

public interface GWRunnable {
  void run();
}
