// Stand-in for the host's entity RIProgram.
package entity;

import gw.pl.currency.MonetaryAmount;

import typekey.Currency;

public class RIProgram extends KeyableBean {
  public RIProgram() {
  }

  public RIProgram(Object owner) {
    super(owner);
  }

  public Currency getCurrency() { return (Currency) getFieldValue("Currency"); }

  public String getName() { return (String) getFieldValue("Name"); }

  public MonetaryAmount getTargetMaxRetention() { return (MonetaryAmount) getFieldValue("TargetMaxRetention"); }

  public ProgramTreaty[] getProgramTreaties() { return array("ProgramTreaties", ProgramTreaty.class); }

  public void addToProgramTreaties(ProgramTreaty e) { addToArray("ProgramTreaties", e, "Program"); }

  public RICoverageGroup[] getRICoverageGroups() { return array("RICoverageGroups", RICoverageGroup.class); }

  public void addToRICoverageGroups(RICoverageGroup e) { addToArray("RICoverageGroups", e, "Program"); }
}
