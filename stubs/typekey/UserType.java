// Stand-in for the host's typelist UserType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class UserType extends TypeKeyBase {
  public static final UserType TC_ASSISTANT = new UserType("ASSISTANT");
  public static final UserType TC_AUDITOR = new UserType("AUDITOR");
  public static final UserType TC_OTHER = new UserType("OTHER");
  public static final UserType TC_PRODUCER = new UserType("PRODUCER");
  public static final UserType TC_UNDERWRITER = new UserType("UNDERWRITER");

  private UserType(String code) {
    super(code);
  }

  public static UserType get(String code) {
    return lookup(UserType.class, code);
  }

  public static UserType getTypeKey(String code) {
    return get(code);
  }

  public static List<UserType> getTypeKeys() {
    return all(UserType.class);
  }
}
