// Stand-in for the host: runs a block in a new bundle and commits it.
package gw.transaction;

import gw.pl.persistence.core.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public class Transaction {
  public interface BlockRunnable {
    void run(Bundle bundle);
  }

  private static final ThreadLocal<Deque<Bundle>> CURRENT = ThreadLocal.withInitial(ArrayDeque::new);

  /** The bundle of the innermost running block, or null outside of one. */
  public static Bundle getCurrent() {
    return CURRENT.get().peek();
  }

  public static void runWithNewBundle(BlockRunnable block) {
    Bundle bundle = new Bundle();
    CURRENT.get().push(bundle);
    try {
      block.run(bundle);
    } finally {
      CURRENT.get().pop();
    }
    bundle.commit();
  }

  /** As runWithNewBundle(block); the stand-in has no per-user security, so the user is not checked. */
  public static void runWithNewBundle(BlockRunnable block, Object user) {
    runWithNewBundle(block);
  }
}
