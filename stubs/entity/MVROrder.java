// Stand-in for the host's entity MVROrder.
package entity;

public class MVROrder extends KeyableBean {
  public MVROrder() {
  }

  public MVROrder(Object owner) {
    super(owner);
  }

  public MVR[] getMVREntities() { return array("MVREntities", MVR.class); }

  public void addToMVREntities(MVR e) { addToArray("MVREntities", e, "MVROrder"); }
}
