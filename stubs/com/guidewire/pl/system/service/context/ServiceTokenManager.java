// Stand-in for the host: makes the tokens that code runs under.
package com.guidewire.pl.system.service.context;

import entity.User;

import gw.pl.persistence.core.BeanStore;
import gw.pl.persistence.core.Key;

public class ServiceTokenManager {
  /** A token for the committed user with that ID (no user for null or an unknown ID). */
  public ServiceToken createAuthenticatedToken(Key userId) {
    User user = null;
    for (User u : BeanStore.get().all(User.class)) {
      if (u.getID() != null && u.getID().equals(userId)) {
        user = u;
      }
    }
    return new ServiceToken(user);
  }
}
