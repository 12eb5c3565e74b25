// Stand-in for the host's entity IMSchEquipAddlInterest.
package entity;

public class IMSchEquipAddlInterest extends AddlInterestDetail {
  public IMSchEquipAddlInterest() {
  }

  public IMSchEquipAddlInterest(Object owner) {
    super(owner);
  }
}
