// Stand-in for the host's entity AffinityGroupProduct.
package entity;

public class AffinityGroupProduct extends KeyableBean {
  public AffinityGroupProduct() {
  }

  public AffinityGroupProduct(Object owner) {
    super(owner);
  }

  public AffinityGroup getAffinityGroup() { return (AffinityGroup) getFieldValue("AffinityGroup"); }

  public String getProductCode() { return (String) getFieldValue("ProductCode"); }
}
