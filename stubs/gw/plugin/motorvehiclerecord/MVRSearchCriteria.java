// Stand-in for the host: what a motor vehicle record search looks for.
package gw.plugin.motorvehiclerecord;

import typekey.State;

import java.util.Date;

public interface MVRSearchCriteria {
  String getFirstName();

  String getLastName();

  String getMiddleName();

  Date getDateOfBirth();

  String getLicenseNumber();

  State getLicenseState();
}
