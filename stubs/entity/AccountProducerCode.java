// Stand-in for the host's entity AccountProducerCode.
package entity;

public class AccountProducerCode extends KeyableBean {
  public AccountProducerCode() {
  }

  public AccountProducerCode(Object owner) {
    super(owner);
  }
}
