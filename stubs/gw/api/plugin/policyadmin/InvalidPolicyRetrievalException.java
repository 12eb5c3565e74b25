// Stand-in for the host: a period that did not pass its validation.
package gw.api.plugin.policyadmin;

import entity.PolicyPeriod;

import gw.api.validation.ValidationIssue;

import java.util.Arrays;

public class InvalidPolicyRetrievalException extends RuntimeException {
  public InvalidPolicyRetrievalException(PolicyPeriod period, ValidationIssue[] issues) {
    super("Period " + period + " is not valid: " + Arrays.toString(issues));
  }
}
