// Stand-in for the host's typelist State.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class State extends TypeKeyBase {
  public static final State TC_CA = new State("CA");

  private State(String code) {
    super(code);
  }

  public static State get(String code) {
    return lookup(State.class, code);
  }

  public static State getTypeKey(String code) {
    return get(code);
  }

  public static List<State> getTypeKeys() {
    return all(State.class);
  }
}
