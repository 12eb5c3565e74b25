// Stand-in for the host: the token of the user that code runs as.
package com.guidewire.pl.system.service.context;

import entity.User;

public class ServiceToken {
  private final User user;

  public ServiceToken(User user) {
    this.user = user;
  }

  public User getUser() {
    return user;
  }
}
