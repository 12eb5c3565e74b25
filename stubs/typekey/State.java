// Stand-in for the host's typelist State.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

/**
 * Declares only these 23 codes as constants, while the host's State typelist also holds every
 * other US state, such as GA, which gets no TC_ field here.
 */
public class State extends TypeKeyBase {
  public static final State TC_AICHI = new State("AICHI");
  public static final State TC_CA = new State("CA");
  public static final State TC_CO = new State("CO");
  public static final State TC_FL = new State("FL");
  public static final State TC_IL = new State("IL");
  public static final State TC_KANAGAWA = new State("KANAGAWA");
  public static final State TC_KY = new State("KY");
  public static final State TC_LA = new State("LA");
  public static final State TC_MA = new State("MA");
  public static final State TC_MD = new State("MD");
  public static final State TC_NC = new State("NC");
  public static final State TC_NE = new State("NE");
  public static final State TC_NJ = new State("NJ");
  public static final State TC_NY = new State("NY");
  public static final State TC_OH = new State("OH");
  public static final State TC_PA = new State("PA");
  public static final State TC_SC = new State("SC");
  public static final State TC_TOKYO = new State("TOKYO");
  public static final State TC_TX = new State("TX");
  public static final State TC_WA = new State("WA");
  public static final State TC_WI = new State("WI");
  public static final State TC_NV = new State("NV");
  public static final State TC_AZ = new State("AZ");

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
