// Stand-in for the host's typelist Jurisdiction.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class Jurisdiction extends TypeKeyBase {
  public static final Jurisdiction TC_NY = new Jurisdiction("NY");
  public static final Jurisdiction TC_TX = new Jurisdiction("TX");
  public static final Jurisdiction TC_CA = new Jurisdiction("CA");
  public static final Jurisdiction TC_AK = new Jurisdiction("AK");
  public static final Jurisdiction TC_AL = new Jurisdiction("AL");
  public static final Jurisdiction TC_AR = new Jurisdiction("AR");
  public static final Jurisdiction TC_AZ = new Jurisdiction("AZ");
  public static final Jurisdiction TC_CO = new Jurisdiction("CO");
  public static final Jurisdiction TC_CT = new Jurisdiction("CT");
  public static final Jurisdiction TC_DC = new Jurisdiction("DC");
  public static final Jurisdiction TC_DE = new Jurisdiction("DE");
  public static final Jurisdiction TC_FL = new Jurisdiction("FL");
  public static final Jurisdiction TC_GA = new Jurisdiction("GA");
  public static final Jurisdiction TC_HI = new Jurisdiction("HI");
  public static final Jurisdiction TC_IA = new Jurisdiction("IA");
  public static final Jurisdiction TC_ID = new Jurisdiction("ID");
  public static final Jurisdiction TC_IL = new Jurisdiction("IL");
  public static final Jurisdiction TC_IN = new Jurisdiction("IN");
  public static final Jurisdiction TC_KS = new Jurisdiction("KS");
  public static final Jurisdiction TC_KY = new Jurisdiction("KY");
  public static final Jurisdiction TC_LA = new Jurisdiction("LA");
  public static final Jurisdiction TC_MA = new Jurisdiction("MA");
  public static final Jurisdiction TC_MD = new Jurisdiction("MD");
  public static final Jurisdiction TC_ME = new Jurisdiction("ME");
  public static final Jurisdiction TC_MI = new Jurisdiction("MI");
  public static final Jurisdiction TC_MN = new Jurisdiction("MN");
  public static final Jurisdiction TC_MO = new Jurisdiction("MO");
  public static final Jurisdiction TC_MS = new Jurisdiction("MS");
  public static final Jurisdiction TC_MT = new Jurisdiction("MT");
  public static final Jurisdiction TC_NC = new Jurisdiction("NC");
  public static final Jurisdiction TC_ND = new Jurisdiction("ND");
  public static final Jurisdiction TC_NE = new Jurisdiction("NE");
  public static final Jurisdiction TC_NH = new Jurisdiction("NH");
  public static final Jurisdiction TC_NJ = new Jurisdiction("NJ");
  public static final Jurisdiction TC_NM = new Jurisdiction("NM");
  public static final Jurisdiction TC_NV = new Jurisdiction("NV");
  public static final Jurisdiction TC_OH = new Jurisdiction("OH");
  public static final Jurisdiction TC_OK = new Jurisdiction("OK");
  public static final Jurisdiction TC_OR = new Jurisdiction("OR");
  public static final Jurisdiction TC_PA = new Jurisdiction("PA");
  public static final Jurisdiction TC_PR = new Jurisdiction("PR");
  public static final Jurisdiction TC_RI = new Jurisdiction("RI");
  public static final Jurisdiction TC_SC = new Jurisdiction("SC");
  public static final Jurisdiction TC_SD = new Jurisdiction("SD");
  public static final Jurisdiction TC_TN = new Jurisdiction("TN");
  public static final Jurisdiction TC_UT = new Jurisdiction("UT");
  public static final Jurisdiction TC_VA = new Jurisdiction("VA");
  public static final Jurisdiction TC_VT = new Jurisdiction("VT");
  public static final Jurisdiction TC_WA = new Jurisdiction("WA");
  public static final Jurisdiction TC_WI = new Jurisdiction("WI");
  public static final Jurisdiction TC_WV = new Jurisdiction("WV");
  public static final Jurisdiction TC_WY = new Jurisdiction("WY");

  private Jurisdiction(String code) {
    super(code);
  }

  public static Jurisdiction get(String code) {
    return lookup(Jurisdiction.class, code);
  }

  public static Jurisdiction getTypeKey(String code) {
    return get(code);
  }

  public static List<Jurisdiction> getTypeKeys() {
    return all(Jurisdiction.class);
  }
}
