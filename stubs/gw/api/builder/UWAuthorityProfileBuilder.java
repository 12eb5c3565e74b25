// Stand-in for the host's UWAuthorityProfileBuilder.
package gw.api.builder;

import entity.UWAuthorityGrant;
import entity.UWAuthorityProfile;
import entity.UWIssueType;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.parser.EvaluationException;
import gw.lang.reflect.TypeSystem;

public class UWAuthorityProfileBuilder extends DataBuilder<UWAuthorityProfile, UWAuthorityProfileBuilder> {
  public UWAuthorityProfileBuilder() {
    super(TypeSystem.get(UWAuthorityProfile.class));
  }

  public UWAuthorityProfileBuilder withName(String name) {
    return set("Name", name);
  }

  public UWAuthorityProfileBuilder withDescription(String description) {
    return set("Description", description);
  }

  /** Grants authority over the issue type of that code: any value when unlimited, else up to the value. */
  public UWAuthorityProfileBuilder withGrant(String issueTypeCode, boolean unlimited, String value) {
    return addPopulator((BeanPopulator<UWAuthorityProfile>) profile -> {
      UWIssueType issueType = UWIssueType.finder.findUWIssueTypeByCode(issueTypeCode);
      if (issueType == null) {
        throw new EvaluationException("No UW issue type with code " + issueTypeCode);
      }
      UWAuthorityGrant grant = new UWAuthorityGrant(profile);
      grant.setIssueType(issueType);
      grant.setUnlimited(unlimited);
      grant.setValue(value);
      profile.addToGrants(grant);
    });
  }
}
