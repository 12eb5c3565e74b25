// Stand-in for the host's entity AddlInterestDetail.
package entity;

public class AddlInterestDetail extends KeyableBean {
  public AddlInterestDetail() {
  }

  public AddlInterestDetail(Object owner) {
    super(owner);
  }
}
