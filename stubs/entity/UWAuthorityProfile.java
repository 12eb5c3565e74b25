// Stand-in for the host's entity UWAuthorityProfile.
package entity;

public class UWAuthorityProfile extends KeyableBean {
  public UWAuthorityProfile() {
  }

  public UWAuthorityProfile(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public UWAuthorityGrant[] getGrants() { return array("Grants", UWAuthorityGrant.class); }

  public void addToGrants(UWAuthorityGrant e) { addToArray("Grants", e, "Profile"); }
}
