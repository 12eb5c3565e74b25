// Stand-in for the host's entity ProducerSelection.
package entity;

public class ProducerSelection extends KeyableBean {
  public ProducerSelection() {
  }

  public ProducerSelection(Object owner) {
    super(owner);
  }

  public ProducerCode getProducerCode() { return (ProducerCode) getFieldValue("ProducerCode"); }
}
