// Stand-in for the host's entity ContractorsEquipPart.
package entity;

public class ContractorsEquipPart extends IMCoveragePart {
  public ContractorsEquipPart() {
  }

  public ContractorsEquipPart(Object owner) {
    super(owner);
  }

  public void addToContractorsEquipments(ContractorsEquipment e) { addToArray("ContractorsEquipments", e, "ContractorsEquipPart"); }
}
