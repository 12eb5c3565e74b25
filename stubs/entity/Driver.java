// Stand-in for the host's entity Driver.
package entity;

public class Driver extends AccountContactRole {
  public Driver() {
  }

  public Driver(Object owner) {
    super(owner);
  }
}
