// Stand-in for the host's typelist GLCoverageFormType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class GLCoverageFormType extends TypeKeyBase {
  public static final GLCoverageFormType TC_CLAIMSMADE = new GLCoverageFormType("CLAIMSMADE");
  public static final GLCoverageFormType TC_OCCURRENCE = new GLCoverageFormType("OCCURRENCE");

  private GLCoverageFormType(String code) {
    super(code);
  }

  public static GLCoverageFormType get(String code) {
    return lookup(GLCoverageFormType.class, code);
  }

  public static GLCoverageFormType getTypeKey(String code) {
    return get(code);
  }

  public static List<GLCoverageFormType> getTypeKeys() {
    return all(GLCoverageFormType.class);
  }
}
