// Stand-in for the host's entity Organization.
package entity;

import gw.pl.persistence.core.BeanStore;

import typekey.BusinessType;
import typekey.ProducerStatus;

public class Organization extends KeyableBean {
  public Organization() {
  }

  public Organization(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public Group getRootGroup() { return (Group) getFieldValue("RootGroup"); }

  public boolean isProducer() { return Boolean.TRUE.equals(getFieldValue("Producer")); }

  public boolean isCarrier() { return Boolean.TRUE.equals(getFieldValue("Carrier")); }

  public void setContact(Company v) { setFieldValue("Contact", v); }

  public void setNameKanji(String v) { setFieldValue("NameKanji", v); }

  public void setProducerStatus(ProducerStatus v) { setFieldValue("ProducerStatus", v); }

  public void setType(BusinessType v) { setFieldValue("Type", v); }

  /** Names the organization and its root group alike. */
  public void setNameAndRootGroupName(String name) {
    setFieldValue("Name", name);
    if (getRootGroup() != null) {
      getRootGroup().setFieldValue("Name", name);
    }
  }

  public void setName(String v) { setFieldValue("Name", v); }

  public void setRootGroup(Group v) { setFieldValue("RootGroup", v); }

  public void setCarrier(boolean v) { setFieldValue("Carrier", v); }

  public static final Finder finder = new Finder();

  public static class Finder {
    /** The committed carrier organization, or null. */
    public Organization findCarrierOrganization() {
      return BeanStore.get().all(Organization.class).stream().filter(Organization::isCarrier).findFirst().orElse(null);
    }
  }
}
