// Stand-in for the host's typelist HOPCoverageForm.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class HOPCoverageForm extends TypeKeyBase {
  public static final HOPCoverageForm TC_HO2 = new HOPCoverageForm("HO2");
  public static final HOPCoverageForm TC_HO3 = new HOPCoverageForm("HO3");
  public static final HOPCoverageForm TC_HO5 = new HOPCoverageForm("HO5");
  public static final HOPCoverageForm TC_HO6 = new HOPCoverageForm("HO6");
  public static final HOPCoverageForm TC_HO4 = new HOPCoverageForm("HO4");

  private HOPCoverageForm(String code) {
    super(code);
  }

  public static HOPCoverageForm get(String code) {
    return lookup(HOPCoverageForm.class, code);
  }

  public static HOPCoverageForm getTypeKey(String code) {
    return get(code);
  }

  public static List<HOPCoverageForm> getTypeKeys() {
    return all(HOPCoverageForm.class);
  }
}
