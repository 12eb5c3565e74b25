// Stand-in for the host: the full id of a smoke-test element.
package gw.smoketest.platform.web;

public class PCFElementId {
  private final String id;

  public PCFElementId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
