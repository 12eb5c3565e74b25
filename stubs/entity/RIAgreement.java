// Stand-in for the host's entity RIAgreement.
package entity;

import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

import typekey.ContractStatus;
import typekey.Currency;

public class RIAgreement extends KeyableBean {
  public RIAgreement() {
  }

  public RIAgreement(Object owner) {
    super(owner);
  }

  public Currency getCurrency() { return (Currency) getFieldValue("Currency"); }

  public String getName() { return (String) getFieldValue("Name"); }

  public ContractStatus getStatus() { return (ContractStatus) getFieldValue("Status"); }

  public MonetaryAmount getAttachmentPoint() { return (MonetaryAmount) getFieldValue("AttachmentPoint"); }

  public MonetaryAmount getCoverageLimit() { return (MonetaryAmount) getFieldValue("CoverageLimit"); }

  public MonetaryAmount getAmountOfCoverageCeded() { return (MonetaryAmount) getFieldValue("AmountOfCoverageCeded"); }

  public AgreementParticipant[] getParticipants() { return array("Participants", AgreementParticipant.class); }

  public void addToParticipants(AgreementParticipant e) { addToArray("Participants", e, "Agreement"); }

  public RICoverageGroup[] getRICoverageGroups() { return array("RICoverageGroups", RICoverageGroup.class); }

  public void addToRICoverageGroups(RICoverageGroup e) { addToArray("RICoverageGroups", e, "Agreement"); }

  /** Sets the amount of coverage ceded: the amount of coverage when one is given, else the layer
   * between attachment point and coverage limit, times the ceded share when one is given. */
  public void updateAmountOfCoverageCeded() {
    MonetaryAmount layer = (MonetaryAmount) getFieldValue("AmountOfCoverage");
    if (layer == null && getCoverageLimit() != null) {
      BigDecimal attachment = getAttachmentPoint() == null ? BigDecimal.ZERO : getAttachmentPoint().getAmount();
      layer = new MonetaryAmount(getCoverageLimit().getAmount().subtract(attachment), getCoverageLimit().getCurrency());
    }
    BigDecimal share = (BigDecimal) getFieldValue("CededShare");
    if (layer != null && share != null) {
      layer = new MonetaryAmount(layer.getAmount().multiply(share).divide(BigDecimal.valueOf(100)), layer.getCurrency());
    }
    setFieldValue("AmountOfCoverageCeded", layer);
  }
}
