// Stand-in for the host: the policy contact role enhancements that compiled code calls.
package gw.contact;

import entity.Person;
import entity.PolicyContactRole;

public class PolicyContactRoleEnhancement {
  /** Sets the first name of the role's contact, a person made when the role has no contact yet. */
  public static void setFirstName(PolicyContactRole role, String firstName) {
    if (role.getFieldValue("Contact") == null) {
      role.setFieldValue("Contact", new Person(role));
    }
    ((Person) role.getFieldValue("Contact")).setFirstName(firstName);
  }
}
