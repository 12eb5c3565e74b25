// Stand-in for the host: user helpers.
package gw.api.community;

import com.guidewire.pl.system.service.context.ServiceToken;

import entity.User;

import gw.api.system.PLDependenciesGateway;

public class PublicUserUtil {
  /** The user the code runs as, or null. */
  public User getCurrentUser() {
    ServiceToken token = PLDependenciesGateway.getCommonDependencies().getServiceToken();
    return token == null ? null : token.getUser();
  }
}
