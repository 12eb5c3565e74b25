// Stand-in for the host: the result of a personal data purge.
package gw.api.personaldata.purge;

public class PersonalDataPurgeResult {
  private final PersonalDataPurgeStatus status;

  public PersonalDataPurgeResult(PersonalDataPurgeStatus status) {
    this.status = status;
  }

  public PersonalDataPurgeStatus getStatus() {
    return status;
  }
}
