// Stand-in for the host: the business rules services (here the version controller).
package com.guidewire.bizrules.system.dependency;

import com.guidewire.bizrules.management.BizRulesVersionControllerInternal;

import gw.pc.bizrules.PCBizRulesVersionController;

public class BizRulesDependencies {
  private static final PCBizRulesVersionController CONTROLLER = new PCBizRulesVersionController();

  public static BizRulesVersionControllerInternal getBizRulesVersionController() {
    return CONTROLLER;
  }
}
