// Stand-in for the host: the user that code runs as.
package gw.api.community;

import entity.User;

import gw.api.system.PLDependenciesGateway;

public class PublicUserUtil {
  /** The user of the service token that code currently runs under, or null. */
  public User getCurrentUser() {
    var token = PLDependenciesGateway.getCommonDependencies().getServiceToken();
    return token == null ? null : token.getUser();
  }
}
