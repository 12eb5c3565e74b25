/*
 * Tests UWRuleBuilder. The first test commits a rule and checks three things: its code, name and
 * blocking point land on an issue type stored under the same code; it keeps the line, transaction
 * and condition it was given; and a jurisdiction criterion made by a second builder links back to
 * it. The second test checks which description parameters remain when per-language and
 * all-language ones are mixed.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import entity.AppCritJurisdiction;
import entity.UWRule;
import entity.UWRuleParameter;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bizrules.databuilder.RuleConditionBuilder;
import gw.bizrules.pcf.ExpressionInputMode;
import gw.lang.reflect.TypeSystem;

import org.junit.Test;

import typekey.Job;
import typekey.Jurisdiction;
import typekey.PolicyLine;
import typekey.UWIssueBlockingPoint;

public class UWRuleBuilderTest {
  @Test
  public void commitsTheRuleWithItsIssueTypeAndCriteria() {
    UWRule rule = new UWRuleBuilder()
        .withCode("HOPRule").withName("HOP rule")
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withPolicyTransaction(Job.TC_SUBMISSION)
        .withRuleCondition(new RuleConditionBuilder())
        .createAndCommit();
    AppCritJurisdiction jurisdiction = new AppCritJurisdictionBuilder()
        .withUWRule(rule).withJurisdiction(Jurisdiction.TC_CA).createAndCommit();

    assertNotNull(rule.getID());
    assertEquals("HOPRule", rule.getCode());
    // Looks up the issue type by the rule's code, to show that the builder stored it under that
    // code and that the rule points at that same row.
    Object found = Query.make(TypeSystem.getByFullName("entity.UWIssueType")).compare("Code", Relop.Equals, "HOPRule")
        .select().getAtMostOneRow();
    assertSame(rule.getUWIssueType(), found);
    assertEquals("HOP rule", rule.getUWIssueType().getName());
    assertEquals(UWIssueBlockingPoint.TC_BLOCKSBIND, rule.getUWIssueType().getBlockingPoint());
    // Each criterion comes back as an array whose first element holds what the builder was given.
    assertEquals(PolicyLine.TC_HOPLINE, rule.getAppCritLinesOfBusiness()[0].getPolicyLine());
    assertSame(rule, rule.getAppCritLinesOfBusiness()[0].getUWRule());
    assertEquals(Job.TC_SUBMISSION, rule.getAppCritPolicyTransactions()[0].getJob());
    assertNotNull(rule.getRuleCondition().getID());
    assertSame(rule, jurisdiction.getUWRule());
  }

  @Test
  public void descriptionForAllLanguagesReplacesThePerLanguageOnes() {
    UWRule rule = new UWRuleBuilder()
        .withShortDescParam("Short", null, ExpressionInputMode.template)
        .withLongDescParam("Long", null, ExpressionInputMode.template)
        .withLongDescParam("Longue", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Courte", "fr_FR", ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("All", ExpressionInputMode.formula)
        .createAndCommit();

    // Five description calls leave three parameters: the default and French short descriptions,
    // and a single long one. Setting the long description for all languages removes both
    // per-language long entries, Long and Longue.
    UWRuleParameter[] params = rule.getParameters();
    assertEquals(3, params.length);
    // The remaining parameters come in call order: Short, then Courte, then the all-languages long
    // one.
    assertEquals("Short", params[0].getExpression());
    assertEquals("Courte", params[1].getExpression());
    assertEquals("fr_FR", params[1].getLanguage());
    assertEquals("LongDesc", params[2].getName());
    // The kept long parameter has no language and takes the formula input mode of the last call.
    assertEquals("All", params[2].getExpression());
    assertEquals(null, params[2].getLanguage());
    assertEquals(ExpressionInputMode.formula, params[2].getInputMode());
  }
}
