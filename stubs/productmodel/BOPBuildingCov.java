// Stand-in for the host's product model coverage type BOPBuildingCov.
package productmodel;

public class BOPBuildingCov extends entity.Coverage {
  public BOPBuildingCov() {
  }

  public BOPBuildingCov(Object owner) {
    super(owner);
  }
}
