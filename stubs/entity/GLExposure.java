// Stand-in for the host's entity GLExposure.
package entity;

public class GLExposure extends KeyableBean {
  public GLExposure() {
  }

  public GLExposure(Object owner) {
    super(owner);
  }

  public PolicyLocation getLocation() { return (PolicyLocation) getFieldValue("Location"); }

  public GLClassCode getClassCode() { return (GLClassCode) getFieldValue("ClassCode"); }
}
