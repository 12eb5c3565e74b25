// Stand-in for the host's entity AffinityGroup.
package entity;

public class AffinityGroup extends KeyableBean {
  public AffinityGroup() {
  }

  public AffinityGroup(Object owner) {
    super(owner);
  }
}
