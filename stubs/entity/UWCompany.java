// Stand-in for the host's entity UWCompany.
package entity;

public class UWCompany extends KeyableBean {
  public UWCompany() {
  }

  public UWCompany(Object owner) {
    super(owner);
  }
}
