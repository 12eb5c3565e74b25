// Stand-in for the host's CoverageBuilder.
package gw.api.builder;

import entity.Coverage;
import entity.CovTerm;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.productmodel.CoveragePattern;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;

import java.math.BigDecimal;

/** Builds a coverage of the given type; its terms are cov terms of a pattern code and a value. */
public class CoverageBuilder extends DataBuilder<Coverage, CoverageBuilder> {
  public CoverageBuilder(IType coverageType) {
    super(coverageType);
  }

  public CoverageBuilder withPatternCode(String code) {
    return set("PatternCode", code);
  }

  public CoverageBuilder withPattern(CoveragePattern pattern) {
    return withPatternCode(pattern.getCode());
  }

  public CoverageBuilder withDirectTerm(String code, BigDecimal value) {
    return withTerm(code, value);
  }

  public CoverageBuilder withOptionCovTerm(String code, String optionValue) {
    return withTerm(code, optionValue);
  }

  public CoverageBuilder withPackageCovTerm(String code, String packageValue) {
    return withTerm(code, packageValue);
  }

  public CoverageBuilder withTypekeyCovTerm(String code, TypeKey value) {
    return withTerm(code, value);
  }

  private CoverageBuilder withTerm(String code, Object value) {
    return addPopulator((BeanPopulator<Coverage>) coverage -> {
      CovTerm term = new CovTerm(coverage);
      term.setFieldValue("PatternCode", code);
      term.setFieldValue("Value", value);
      coverage.addToCovTerms(term);
    });
  }

  /** The stand-in's patterns are known by their code identifiers. */
  public CoverageBuilder withPatternByCodeIdentifier(String codeIdentifier) {
    return withPatternCode(codeIdentifier);
  }

  public CoverageBuilder withDirectTermByCodeIdentifier(String codeIdentifier, BigDecimal value) {
    return withTerm(codeIdentifier, value);
  }

  public CoverageBuilder withOptionCovTermByCodeIdentifier(String codeIdentifier, String optionValue) {
    return withTerm(codeIdentifier, optionValue);
  }

  public CoverageBuilder withOptionCovTermByCodeIdentifierAndOptionCode(String codeIdentifier, String optionCode) {
    return withTerm(codeIdentifier, optionCode);
  }

  public CoverageBuilder withBooleanCovTermByCodeIdentifier(String codeIdentifier, boolean value) {
    return withTerm(codeIdentifier, value);
  }

  public CoverageBuilder withScheduledItem(ScheduledItemBuilder item) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("ScheduledItems"), item);
  }
}
