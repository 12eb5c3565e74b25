// Stand-in for the host language runtime: a value computed once, on first use.
package gw.util.concurrent;

public class LockingLazyVar<T> {
  public interface LazyVarInit<T> {
    T init();
  }

  private final LazyVarInit<T> init;
  private boolean done;
  private T value;

  public LockingLazyVar(LazyVarInit<T> init) {
    this.init = init;
  }

  public static <T> LockingLazyVar<T> make(LazyVarInit<T> init) {
    return new LockingLazyVar<>(init);
  }

  public synchronized T get() {
    if (!done) {
      value = init.init();
      done = true;
    }
    return value;
  }
}
