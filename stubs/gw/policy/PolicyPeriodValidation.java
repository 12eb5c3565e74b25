// Stand-in for the host: the validation of a policy period.
package gw.policy;

import entity.PolicyPeriod;

import gw.api.validation.ValidationResult;

import typekey.ValidationLevel;

public class PolicyPeriodValidation {
  /** The stand-in has no validation rules, so no period has issues at any level. */
  public static ValidationResult validatePeriod(PolicyPeriod period, ValidationLevel level) {
    return new ValidationResult();
  }
}
