// Stand-in for the host's typelist UWIssueBlockingPoint.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class UWIssueBlockingPoint extends TypeKeyBase {
  public static final UWIssueBlockingPoint TC_BLOCKSBIND = new UWIssueBlockingPoint("BLOCKSBIND");
  public static final UWIssueBlockingPoint TC_BLOCKSISSUANCE = new UWIssueBlockingPoint("BLOCKSISSUANCE");
  public static final UWIssueBlockingPoint TC_BLOCKSQUOTE = new UWIssueBlockingPoint("BLOCKSQUOTE");
  public static final UWIssueBlockingPoint TC_BLOCKSQUOTERELEASE = new UWIssueBlockingPoint("BLOCKSQUOTERELEASE");
  public static final UWIssueBlockingPoint TC_NONBLOCKING = new UWIssueBlockingPoint("NONBLOCKING");

  private UWIssueBlockingPoint(String code) {
    super(code);
  }

  public static UWIssueBlockingPoint get(String code) {
    return lookup(UWIssueBlockingPoint.class, code);
  }

  public static UWIssueBlockingPoint getTypeKey(String code) {
    return get(code);
  }

  public static List<UWIssueBlockingPoint> getTypeKeys() {
    return all(UWIssueBlockingPoint.class);
  }
}
