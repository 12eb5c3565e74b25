/*
 * Commands that each create an external user with one of three access levels, through
 * ExternalUserAccessTestUtil. Each command then opens that user's UserDetailPage and returns the
 * user.
 */
package gw.command.critical;

import entity.User;

import gw.command.BaseCommand;
import gw.community.ExternalUserAccessTestUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.UserDetailPage;

/**
 * Commands that create external users with different access levels.
 */
public class Admin extends BaseCommand implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Creates an external user with fully restricted access and opens its UserDetailPage.
   */
  public User createExternalUserFullyRestricted() {
    User user = ExternalUserAccessTestUtil.createExternalUserWithFullyRestrictedAccess();
    UserDetailPage.go(user);
    return user;
  }

  /**
   * Same as createExternalUserFullyRestricted, with protect-internal access.
   */
  public User createExternalUserProtectInternal() {
    User user = ExternalUserAccessTestUtil.createExternalUserWithProtectInternalAccess();
    UserDetailPage.go(user);
    return user;
  }

  /**
   * Same as createExternalUserFullyRestricted, with allow-internal access.
   */
  public User createExternalUserAllowInternal() {
    User user = ExternalUserAccessTestUtil.createExternalUserWithAllowInternalAccess();
    UserDetailPage.go(user);
    return user;
  }

  /**
   * Reports the Gosu runtime type of this command, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
