// Stand-in for the host's entity UserAuthorityProfile.
package entity;

public class UserAuthorityProfile extends KeyableBean {
  public UserAuthorityProfile() {
  }

  public UserAuthorityProfile(Object owner) {
    super(owner);
  }

  public void setUWAuthorityProfile(UWAuthorityProfile v) { setFieldValue("UWAuthorityProfile", v); }

  public UWAuthorityProfile getUWAuthorityProfile() { return (UWAuthorityProfile) getFieldValue("UWAuthorityProfile"); }
}
