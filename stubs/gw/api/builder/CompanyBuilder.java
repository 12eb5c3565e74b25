// Stand-in for the host's CompanyBuilder.
package gw.api.builder;

import entity.Company;

import gw.api.databuilder.ContactBuilder;
import gw.lang.reflect.TypeSystem;

public class CompanyBuilder extends ContactBuilder<Company, CompanyBuilder> {
  public CompanyBuilder() {
    super(TypeSystem.get(Company.class));
  }

  public CompanyBuilder withCompanyName(String name) {
    return set("Name", name);
  }
}
