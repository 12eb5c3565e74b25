// Stand-in for the host's CompanyBuilder.
package gw.api.builder;

import entity.Company;

import gw.api.databuilder.ContactBuilder;
import gw.lang.reflect.TypeSystem;

public class CompanyBuilder extends ContactBuilder<Company, CompanyBuilder> {
  public CompanyBuilder() {
    super(TypeSystem.get(Company.class));
  }

  /** With defaults, the company is named after the number, which keeps the names apart. */
  public CompanyBuilder(int number, boolean withDefaults) {
    this();
    if (withDefaults) {
      withCompanyName("Company" + number);
    }
  }

  public CompanyBuilder withCompanyName(String v) {
    return set("Name", v);
  }

  public CompanyBuilder withCompanyNameKanji(String v) {
    return set("NameKanji", v);
  }

  public CompanyBuilder withPreferred(boolean v) {
    return set("Preferred", v);
  }
}
