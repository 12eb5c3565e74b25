// Stand-in for the host: the system parameter that sets how far external users reach.
package gw.api.system;

public class ExternalUserAccessParameterKey {
  /** Whether external users see only what their own producer codes give: the system property of that name. */
  public static boolean ExternalUserAccessIsFullyRestricted() {
    return Boolean.getBoolean("ExternalUserAccessIsFullyRestricted");
  }
}
