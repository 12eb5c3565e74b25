// Stand-in for the host's entity AgreementParticipant.
package entity;

import java.math.BigDecimal;

public class AgreementParticipant extends KeyableBean {
  public AgreementParticipant() {
  }

  public AgreementParticipant(Object owner) {
    super(owner);
  }

  public Contact getParticipant() { return (Contact) getFieldValue("Participant"); }

  public BigDecimal getRiskShare() { return (BigDecimal) getFieldValue("RiskShare"); }

  public BigDecimal getCommissionRate() { return (BigDecimal) getFieldValue("CommissionRate"); }

  public RIAgreement getAgreement() { return (RIAgreement) getFieldValue("Agreement"); }
}
