/*
 * Assembles an underwriting rule bean and the issue type it raises from chained with-calls. Rule
 * values are recorded with set on rule properties. Issue-type values go to a nested builder, which
 * is itself set as the rule's UWIssueType. Parameter expressions are collected in an ordered map
 * keyed by name and language. They only become UWRuleParameter beans in a populator when the rule
 * is built. The rule bean itself comes from a UWRuleHeadBuilder in the context's bundle.
 */
package gw.api.builder;

import entity.UWIssueType;
import entity.UWRule;
import entity.UWRuleParameter;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.bizrules.databuilder.RuleConditionBuilder;
import gw.bizrules.pcf.ExpressionInputMode;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;
import typekey.Job;
import typekey.PolicyLine;
import typekey.RuleContextDefinitionKey;
import typekey.TriggeringPointKey;
import typekey.UWApprovalDurationType;
import typekey.UWIssueBlockingPoint;
import typekey.UWValueAssignmentType;
import typekey.ValueComparator;
import typekey.ValueFormatterType;

/**
 * Builds a UWRule together with the UWIssueType it raises. The rule bean comes from a
 * UWRuleHeadBuilder. Code, name and description go to both the rule and the issue type; the
 * approval, blocking and value settings go to the issue type. Each policy line and policy
 * transaction given becomes an application criterion of the rule. The issue key, short and long
 * description and value are parameter expressions of the rule, kept per language.
 */
public class UWRuleBuilder extends DataBuilder<UWRule, UWRuleBuilder> implements IGosuClassObject {
  static {
    // Sits in the static initializer, so it runs once when the class is loaded, ahead of any
    // constructor.
    Bootstrap.init();
  }

  // Built with the rule, as its issue type.
  private final DataBuilder<UWIssueType, DataBuilder> issueType = new DataBuilder<UWIssueType, DataBuilder>(TypeSystem.getByFullName("entity.UWIssueType", "_default_")) {
  };
  // Parameter name, expression, language and input mode, by name and language. A null language
  // stands for every language without an expression of its own.
  private final Map<List<String>, Object[]> params = new LinkedHashMap<>();

  /**
   * Setting UWIssueType to the nested builder makes the issue type part of the rule's build. The
   * populator then turns the collected parameters into beans on the finished rule.
   */
  public UWRuleBuilder() {
    super(TypeSystem.getByFullName("entity.UWRule", "_default_"));
    set(rule("UWIssueType"), issueType);
    addPopulator(new BeanPopulator<UWRule>() {
      public void execute(UWRule rule) {
        // Iterates in insertion order, because params is a LinkedHashMap. Replacing the value of
        // an existing key keeps that key in its first position.
        for (Object[] param : params.values()) {
          // One new parameter bean per map entry, so entries replaced before the build never
          // produce a bean.
          UWRuleParameter parameter = new UWRuleParameter(rule);
          // Slots 0 to 3 follow the order in which withParam fills the array.
          parameter.setFieldValue("Name", param[0]);
          parameter.setFieldValue("Expression", param[1]);
          parameter.setFieldValue("Language", param[2]);
          parameter.setFieldValue("InputMode", param[3]);
          rule.addToParameters(parameter);
        }
      }
    });
  }

  /**
   * Builds a reference to a UWRule property by its name, for use with set.
   */
  private static PropertyReference rule(String property) {
    return new PropertyReference(TypeSystem.getByFullName("entity.UWRule", "_default_"), property);
  }

  /**
   * Writes to the nested issue-type builder, not to this one, but returns this builder so chaining
   * continues on the rule.
   */
  private UWRuleBuilder withIssueType(String property, Object value) {
    issueType.set(new PropertyReference(TypeSystem.getByFullName("entity.UWIssueType", "_default_"), property), value);
    return this;
  }

  /**
   * The key is the pair of name and language, so a repeat call with both the same replaces the
   * earlier expression. For example, ShortDesc for "fr" given "a" and then "b" leaves one entry
   * holding "b".
   */
  private UWRuleBuilder withParam(String name, String expression, String language, ExpressionInputMode mode) {
    // Arrays.asList accepts a null language, and list equality compares it like any other element,
    // so null forms its own key.
    params.put(Arrays.asList(name, language), new Object[] {name, expression, language, mode});
    return this;
  }

  /**
   * Clears every language of one parameter before adding a single null-language entry. For
   * example, ShortDesc/en, ShortDesc/fr and LongDesc/en become LongDesc/en followed by
   * ShortDesc/null.
   */
  private UWRuleBuilder withParamForAllLanguages(String name, String expression, ExpressionInputMode mode) {
    // Element 0 of each key is the parameter name, so this matches all languages of that name.
    params.keySet().removeIf(key -> key.get(0).equals(name));
    // The new entry is appended at the end of the map, after the entries that survived the
    // removal.
    return withParam(name, expression, null, mode);
  }

  /**
   * The rule is the head that a UWRuleHeadBuilder builds.
   */
  @Override
  protected UWRule createBean(BuilderContext context) {
    // The head is created in the context's bundle, so the rule sits in the same bundle as the data
    // being built around it.
    return new UWRuleHeadBuilder().create(context.getBundle());
  }

  /**
   * The same value is written to two places, the rule property and the issue-type builder.
   */
  public UWRuleBuilder withCode(String code) {
    set(rule("Code"), code);
    return withIssueType("Code", code);
  }

  public UWRuleBuilder withName(String name) {
    set(rule("Name"), name);
    return withIssueType("Name", name);
  }

  public UWRuleBuilder withDescription(String description) {
    set(rule("Description"), description);
    return withIssueType("Description", description);
  }

  public UWRuleBuilder withTriggeringPointKey(TriggeringPointKey key) {
    return set(rule("TriggeringPointKey"), key);
  }

  public UWRuleBuilder withRuleContextDefinitionKey(RuleContextDefinitionKey key) {
    return set(rule("RuleContextDefinitionKey"), key);
  }

  /**
   * The condition is passed as a builder, not as a finished bean.
   */
  public UWRuleBuilder withRuleCondition(RuleConditionBuilder condition) {
    return set(rule("RuleCondition"), condition);
  }

  public UWRuleBuilder withAvailableToRun(Boolean availableToRun) {
    return set(rule("AvailableToRun"), availableToRun);
  }

  public UWRuleBuilder withPolicyLine(PolicyLine policyLine) {
    // Each call appends one more criterion, so two calls give a rule with two line-of-business
    // criteria.
    return addArrayElement(rule("AppCritLinesOfBusiness").getPropertyInfo(), new AppCritLineOfBusinessBuilder().withPolicyLine(policyLine));
  }

  public UWRuleBuilder withPolicyTransaction(Job job) {
    // Like withPolicyLine, each call adds its own transaction criterion.
    return addArrayElement(rule("AppCritPolicyTransactions").getPropertyInfo(), new AppCritPolicyTransactionBuilder().withJob(job));
  }

  public UWRuleBuilder withBlockingPoint(UWIssueBlockingPoint blockingPoint) {
    return withIssueType("BlockingPoint", blockingPoint);
  }

  public UWRuleBuilder withAutoApprovable(Boolean autoApprovable) {
    return withIssueType("AutoApprovable", autoApprovable);
  }

  public UWRuleBuilder withExternallyManaged(Boolean externallyManaged) {
    return withIssueType("ExternallyManaged", externallyManaged);
  }

  public UWRuleBuilder withDefaultApprovalBlockingPoint(UWIssueBlockingPoint blockingPoint) {
    return withIssueType("DefaultApprovalBlockingPoint", blockingPoint);
  }

  public UWRuleBuilder withDefaultDurationType(UWApprovalDurationType durationType) {
    return withIssueType("DefaultDurationType", durationType);
  }

  public UWRuleBuilder withDefaultEditBeforeBind(Boolean editBeforeBind) {
    return withIssueType("DefaultEditBeforeBind", editBeforeBind);
  }

  public UWRuleBuilder withComparator(ValueComparator comparator) {
    return withIssueType("Comparator", comparator);
  }

  public UWRuleBuilder withValueFormatter(ValueFormatterType formatter) {
    return withIssueType("ValueFormatter", formatter);
  }

  public UWRuleBuilder withDefaultValueAssignmentType(UWValueAssignmentType assignmentType) {
    return withIssueType("DefaultValueAssignmentType", assignmentType);
  }

  public UWRuleBuilder withDefaultValueOffsetAmount(BigDecimal amount) {
    return withIssueType("DefaultValueOffsetAmount", amount);
  }

  public UWRuleBuilder withDefaultValueOffsetCurrency(Currency currency) {
    return withIssueType("DefaultValueOffsetCurrency", currency);
  }

  /**
   * The issue key is only ever stored under a null language, so a second call replaces the first
   * expression.
   */
  public UWRuleBuilder withIssueKeyParam(String expression, ExpressionInputMode mode) {
    return withParam("IssueKey", expression, null, mode);
  }

  public UWRuleBuilder withValueParam(String expression, ExpressionInputMode mode) {
    // Like the issue key, the value is stored under a null language, and a repeat call replaces
    // it.
    return withParam("Value", expression, null, mode);
  }

  /**
   * The short description in that language; a null language gives the default text.
   */
  public UWRuleBuilder withShortDescParam(String expression, String language, ExpressionInputMode mode) {
    // A per-language entry sits beside any null-language entry for the same name. A later
    // ForAllLanguages call removes them all.
    return withParam("ShortDesc", expression, language, mode);
  }

  /**
   * Long descriptions are kept per language under the key LongDesc, in the same way as short
   * descriptions.
   */
  public UWRuleBuilder withLongDescParam(String expression, String language, ExpressionInputMode mode) {
    return withParam("LongDesc", expression, language, mode);
  }

  /**
   * One short description for every language, in place of any given before.
   */
  public UWRuleBuilder withShortDescParamForAllLanguages(String expression, ExpressionInputMode mode) {
    return withParamForAllLanguages("ShortDesc", expression, mode);
  }

  public UWRuleBuilder withLongDescParamForAllLanguages(String expression, ExpressionInputMode mode) {
    // Drops every earlier LongDesc entry, in any language, and keeps one null-language entry in
    // their place.
    return withParamForAllLanguages("LongDesc", expression, mode);
  }

  @Override
  public IType getIntrinsicType() {
    // Reports this object's Gosu runtime type, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }
}
