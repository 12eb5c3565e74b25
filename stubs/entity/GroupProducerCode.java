// Stand-in for the host's entity GroupProducerCode.
package entity;

public class GroupProducerCode extends KeyableBean {
  public GroupProducerCode() {
  }

  public GroupProducerCode(Object owner) {
    super(owner);
  }

  public void setGroup(Group v) { setFieldValue("Group", v); }

  public void setProducerCode(ProducerCode v) { setFieldValue("ProducerCode", v); }
}
