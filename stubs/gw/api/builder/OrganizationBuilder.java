// Stand-in for the host's OrganizationBuilder.
package gw.api.builder;

import entity.Group;
import entity.Organization;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.BusinessType;
import typekey.ProducerStatus;

public class OrganizationBuilder extends DataBuilder<Organization, OrganizationBuilder> {
  public OrganizationBuilder() {
    super(TypeSystem.get(Organization.class));
  }

  public OrganizationBuilder withName(String name) {
    return set("Name", name);
  }

  /** The organization gets a root group of that name. */
  public OrganizationBuilder withRootGroupNameAllLanguages(String name) {
    return addPopulator((BeanPopulator<Organization>) org -> {
      Group root = new Group(org);
      root.setFieldValue("Name", name);
      root.setFieldValue("Organization", org);
      org.setFieldValue("RootGroup", root);
    });
  }

  public OrganizationBuilder withProducerStatus(ProducerStatus status) {
    return set("ProducerStatus", status);
  }

  /** The organization is an agency, and so a producer. */
  public OrganizationBuilder asAgency() {
    return set("Type", BusinessType.TC_AGENCY).set("Producer", true);
  }
}
