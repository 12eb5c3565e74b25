// Stand-in for the host's entity AffinityGroupProducerCode.
package entity;

public class AffinityGroupProducerCode extends KeyableBean {
  public AffinityGroupProducerCode() {
  }

  public AffinityGroupProducerCode(Object owner) {
    super(owner);
  }

  public AffinityGroup getAffinityGroup() { return (AffinityGroup) getFieldValue("AffinityGroup"); }

  public ProducerCode getProducerCode() { return (ProducerCode) getFieldValue("ProducerCode"); }
}
