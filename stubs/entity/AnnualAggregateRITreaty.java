// Stand-in for the host's entity AnnualAggregateRITreaty.
package entity;

public class AnnualAggregateRITreaty extends NonProportionalRIAgreement {
  public AnnualAggregateRITreaty() {
  }

  public AnnualAggregateRITreaty(Object owner) {
    super(owner);
  }
}
