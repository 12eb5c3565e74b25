// Stand-in for the host's entity User.
package entity;

import typekey.UserType;

public class User extends KeyableBean {
  public User() {
  }

  public User(Object owner) {
    super(owner);
  }

  public void addToUserAuthorityProfiles(UserAuthorityProfile e) { addToArray("UserAuthorityProfiles", e, "User"); }

  public UserAuthorityProfile[] getUserAuthorityProfiles() { return array("UserAuthorityProfiles", UserAuthorityProfile.class); }

  public UserContact getContact() { return (UserContact) getFieldValue("Contact"); }

  public Credential getCredential() { return (Credential) getFieldValue("Credential"); }

  public void setExternalUser(boolean v) { setFieldValue("ExternalUser", v); }

  public void setUseProducerCodeSecurity(boolean v) { setFieldValue("UseProducerCodeSecurity", v); }

  public void setUserType(UserType v) { setFieldValue("UserType", v); }

  public Organization getOrganization() { return (Organization) getFieldValue("Organization"); }

  public void setOrganizationWithUpdate(Organization v) { setFieldValue("Organization", v); }

  public void setOrganization(Organization v) { setFieldValue("Organization", v); }

  public static final gw.api.community.PublicUserUtil util = new gw.api.community.PublicUserUtil();

  public boolean isExternalUser() { return Boolean.TRUE.equals(getFieldValue("ExternalUser")); }

  /** A user without producer code security sees every job; another only the jobs of its producer codes. */
  public boolean canView(Job job) {
    if (!Boolean.TRUE.equals(getFieldValue("UseProducerCodeSecurity"))) {
      return true;
    }
    PolicyPeriod period = job.getLatestPeriod();
    Object code = period == null ? null : period.getFieldValue("ProducerCodeOfRecord");
    for (UserProducerCode join : gw.pl.persistence.core.BeanStore.get().all(UserProducerCode.class)) {
      if (join.getFieldValue("User") == this && join.getFieldValue("ProducerCode") == code) {
        return true;
      }
    }
    return false;
  }
}
