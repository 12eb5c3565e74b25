// Stand-in for the host's typelist AttachmentBasisType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AttachmentBasisType extends TypeKeyBase {
  public static final AttachmentBasisType TC_LOSSDATEEARNED = new AttachmentBasisType("LOSSDATEEARNED");
  public static final AttachmentBasisType TC_LOSSDATEWRITTEN = new AttachmentBasisType("LOSSDATEWRITTEN");

  private AttachmentBasisType(String code) {
    super(code);
  }

  public static AttachmentBasisType get(String code) {
    return lookup(AttachmentBasisType.class, code);
  }

  public static AttachmentBasisType getTypeKey(String code) {
    return get(code);
  }

  public static List<AttachmentBasisType> getTypeKeys() {
    return all(AttachmentBasisType.class);
  }
}
