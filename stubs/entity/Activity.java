// Stand-in for the host's entity Activity.
package entity;

public class Activity extends KeyableBean {
  public Activity() {
  }

  public Activity(Object owner) {
    super(owner);
  }
}
