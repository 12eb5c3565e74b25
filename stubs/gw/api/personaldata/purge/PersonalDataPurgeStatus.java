// Stand-in for the host: how a personal data purge ended.
package gw.api.personaldata.purge;

public enum PersonalDataPurgeStatus {
  CompletePurgeExecuted, NoPurgeExecuted
}
