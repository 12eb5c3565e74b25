// Stand-in for the host's FormPatternBuilder.
package gw.api.builder;

import entity.FormPattern;
import entity.FormPatternLookup;

import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.PolicyLinePattern;
import gw.api.system.PCDependenciesGateway;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

import java.util.Date;

import typekey.CoveragePartType;
import typekey.FormInferenceTime;
import typekey.Jurisdiction;
import typekey.UWCompanyCode;

/**
 * Builds a form pattern. Products and jobs are kept as lists of their codes; each lookup, cov term
 * and cov term value is a bean created with the pattern. Use-instead and removal links name the
 * other pattern by its code and form number, so they may name a pattern created later.
 */
public class FormPatternBuilder extends DataBuilder<FormPattern, FormPatternBuilder> {
  public FormPatternBuilder() {
    super(TypeSystem.get(FormPattern.class));
  }

  private FormPatternBuilder addTo(String array, Object element) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty(array), element);
  }

  public FormPatternBuilder withCode(String code) {
    return set("Code", code);
  }

  public FormPatternBuilder withFormNumber(String formNumber) {
    return set("FormNumber", formNumber);
  }

  public FormPatternBuilder withEdition(String edition) {
    return set("Edition", edition);
  }

  public FormPatternBuilder withDescription(String description) {
    return set("Description", description);
  }

  public FormPatternBuilder withInferenceTime(FormInferenceTime inferenceTime) {
    return set("InferenceTime", inferenceTime);
  }

  public FormPatternBuilder withEndorsementNumbered(boolean endorsementNumbered) {
    return set("EndorsementNumbered", endorsementNumbered);
  }

  public FormPatternBuilder withPriority(int priority) {
    return set("Priority", priority);
  }

  public FormPatternBuilder withRefCode(String refCode) {
    return set("RefCode", refCode);
  }

  public FormPatternBuilder withProduct(String productCode) {
    return addTo("Products", productCode);
  }

  public FormPatternBuilder withJob(String jobType) {
    return addTo("Jobs", jobType);
  }

  /** Adds a lookup row: whether the form is added by default, from when to when, where and for which company. */
  public FormPatternBuilder withLookup(boolean addedByDefault, Date startDate, Date endDate,
                                       Jurisdiction jurisdiction, UWCompanyCode uwCompanyCode) {
    DataBuilder<FormPatternLookup, DataBuilder> lookup =
        new DataBuilder<FormPatternLookup, DataBuilder>(TypeSystem.get(FormPatternLookup.class)) { };
    lookup.set("AddedByDefault", addedByDefault).set("StartDate", startDate).set("EndDate", endDate)
        .set("Jurisdiction", jurisdiction).set("UWCompanyCode", uwCompanyCode);
    return addTo("Lookups", lookup);
  }

  public FormPatternBuilder withInternalGroupCode(String groupCode) {
    return set("InternalGroupCode", groupCode);
  }

  public FormPatternBuilder withUseInsteadOfCode(String code) {
    return set("UseInsteadOfCode", code);
  }

  public FormPatternBuilder withInternalRemovalEndorsement(boolean removalEndorsement) {
    return set("InternalRemovalEndorsement", removalEndorsement);
  }

  public FormPatternBuilder withInternalReissueOnChange(boolean reissueOnChange) {
    return set("InternalReissueOnChange", reissueOnChange);
  }

  public FormPatternBuilder withRemovalEndorsementFormNumber(String formNumber) {
    return set("RemovalEndorsementFormNumber", formNumber);
  }

  public FormPatternBuilder withGenericInferenceClass(String className) {
    return set("GenericInferenceClass", className);
  }

  public FormPatternBuilder withPolicyLinePatternCode(String code) {
    return set("PolicyLinePatternCode", code);
  }

  public FormPatternBuilder withClausePatternPublicId(String publicId) {
    return set("ClausePatternPublicId", publicId);
  }

  /** Names the clause pattern by its code identifier, looked up in the product model. */
  public FormPatternBuilder withClausePatternCodeIdentifier(String codeIdentifier) {
    return withClausePatternPublicId(
        PCDependenciesGateway.getProductModel().getPublicIdForCodeIdentifier(codeIdentifier, CoveragePattern.class));
  }

  public FormPatternBuilder withPatternExistsOnAll(boolean existsOnAll) {
    return set("PatternExistsOnAll", existsOnAll);
  }

  public FormPatternBuilder withCoverableType(IEntityType type) {
    return set("CoverableType", type);
  }

  public FormPatternBuilder withCoverableTypeList(IPropertyInfo typeListProperty) {
    return set("CoverableTypeList", typeListProperty);
  }

  public FormPatternBuilder withCoverableTypeKey(TypeKey typeKey) {
    return set("CoverableTypeKey", typeKey);
  }

  public FormPatternBuilder withCoverableTypeKeyExistsOnAll(Boolean existsOnAll) {
    return set("CoverableTypeKeyExistsOnAll", existsOnAll);
  }

  public FormPatternBuilder withFormPatternCovTerm(FormPatternCovTermBuilder covTerm) {
    return addTo("CovTerms", covTerm);
  }

  public FormPatternBuilder withPolicyLinePattern(PolicyLinePattern pattern) {
    return withPolicyLinePatternCode(pattern == null ? null : pattern.getCode());
  }

  public FormPatternBuilder withCoveragePartType(CoveragePartType type) {
    return set("CoveragePartType", type);
  }
}
