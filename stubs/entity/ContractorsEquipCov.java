// Stand-in for the host's entity ContractorsEquipCov.
package entity;

public class ContractorsEquipCov extends Coverage {
  public ContractorsEquipCov() {
  }

  public ContractorsEquipCov(Object owner) {
    super(owner);
  }
}
