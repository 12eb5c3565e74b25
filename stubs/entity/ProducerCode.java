// Stand-in for the host's entity ProducerCode.
package entity;

public class ProducerCode extends KeyableBean {
  public ProducerCode() {
  }

  public ProducerCode(Object owner) {
    super(owner);
  }
}
