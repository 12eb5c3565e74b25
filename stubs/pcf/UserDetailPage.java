// Stand-in for the host's page UserDetailPage, which shows a user.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import entity.User;

import pcf.api.Destination;
import pcf.api.Location;

public class UserDetailPage extends LocationBase {
  public static Destination createDestination(User user) {
    return LocationBase.__newDestinationForLocation(UserDetailPage.class, new Object[] {user}, 0);
  }

  public static Location go(User user) {
    return createDestination(user).go();
  }
}
