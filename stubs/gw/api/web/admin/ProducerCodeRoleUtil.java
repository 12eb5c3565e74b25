// Stand-in for the host: the roles given through producer codes.
package gw.api.web.admin;

import entity.Role;

import gw.pl.persistence.core.BeanStore;

public class ProducerCodeRoleUtil {
  public static Role getProducerRole() {
    return role("producer");
  }

  public static Role getUWRole() {
    return role("underwriter");
  }

  /** The committed role with that public ID, or null. */
  private static Role role(String publicID) {
    for (Role role : BeanStore.get().all(Role.class)) {
      if (publicID.equals(role.getPublicID())) {
        return role;
      }
    }
    return null;
  }
}
