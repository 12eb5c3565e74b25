// Stand-in for the host: the policy product's controller of the deployed business rules.
package gw.pc.bizrules;

import com.guidewire.bizrules.management.BizRulesVersionControllerInternal;

import java.util.Optional;

public class PCBizRulesVersionController implements BizRulesVersionControllerInternal {
  private Optional<String> deploymentId = Optional.empty();

  /** The deployment whose rules are in force; none means the rules as edited. */
  public Optional<String> getDeploymentId() {
    return deploymentId;
  }

  public void setDeploymentId(Optional<String> deploymentId) {
    this.deploymentId = deploymentId;
  }
}
