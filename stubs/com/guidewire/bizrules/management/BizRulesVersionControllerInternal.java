// Stand-in for the host: the controller of the deployed version of the business rules.
package com.guidewire.bizrules.management;

public interface BizRulesVersionControllerInternal {
}
