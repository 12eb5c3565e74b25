// Stand-in for the host: tells whether the application keeps zone data.
package gw.api.webservice.zone;

public class ZoneImportHelper {
  /** The stand-in keeps zone data, as the policy application does. */
  public static boolean appSupportsZoneData() {
    return true;
  }
}
