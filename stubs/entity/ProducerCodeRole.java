// Stand-in for the host's entity ProducerCodeRole.
package entity;

public class ProducerCodeRole extends KeyableBean {
  public ProducerCodeRole() {
  }

  public ProducerCodeRole(Object owner) {
    super(owner);
  }

  public Role getRole() { return (Role) getFieldValue("Role"); }

  public void setRole(Role v) { setFieldValue("Role", v); }

  public void setProducerCode(ProducerCode v) { setFieldValue("ProducerCode", v); }
}
