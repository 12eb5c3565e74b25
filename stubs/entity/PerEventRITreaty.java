// Stand-in for the host's entity PerEventRITreaty.
package entity;

public class PerEventRITreaty extends NonProportionalRIAgreement {
  public PerEventRITreaty() {
  }

  public PerEventRITreaty(Object owner) {
    super(owner);
  }
}
