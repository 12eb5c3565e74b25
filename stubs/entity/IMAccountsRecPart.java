// Stand-in for the host's entity IMAccountsRecPart.
package entity;

public class IMAccountsRecPart extends IMCoveragePart {
  public IMAccountsRecPart() {
  }

  public IMAccountsRecPart(Object owner) {
    super(owner);
  }

  public void addToIMAccountsReceivables(IMAccountsReceivable e) { addToArray("IMAccountsReceivables", e, "IMAccountsRecPart"); }
}
