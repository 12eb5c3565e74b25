// Stand-in for the host's entity ContractorsEquipment.
package entity;

public class ContractorsEquipment extends KeyableBean {
  public ContractorsEquipment() {
  }

  public ContractorsEquipment(Object owner) {
    super(owner);
  }
}
