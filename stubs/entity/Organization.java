// Stand-in for the host's entity Organization.
package entity;

public class Organization extends KeyableBean {
  public Organization() {
  }

  public Organization(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public Group getRootGroup() { return (Group) getFieldValue("RootGroup"); }

  public boolean isProducer() { return Boolean.TRUE.equals(getFieldValue("Producer")); }
}
