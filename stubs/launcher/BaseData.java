// Stand-in for the host: the base data that its database holds before any sample data is loaded.
package launcher;

import com.guidewire.pl.system.service.context.ServiceToken;

import entity.Credential;
import entity.Group;
import entity.IndustryCode;
import entity.Organization;
import entity.Role;
import entity.User;
import entity.UserContact;
import entity.UserRole;

import gw.api.system.PLDependenciesGateway;
import gw.transaction.Transaction;

import java.util.concurrent.Callable;

import typekey.BusinessType;
import typekey.IndustryCodeType;

public class BaseData {
  /** The public IDs (and names) of the roles that the host ships. */
  static final String[] ROLES = {"superuser", "producer", "underwriter", "underwriter_supervisor",
      "underwriter_asst", "community_admin", "toolview", "reinsurance_manager", "reinsurance_admin",
      "data_protection_officer", "forms_admin", "user_admin", "loss_control", "processor", "audit_examiner",
      "premium_auditor", "audit_supervisor", "rating_analyst", "rating_supervisor"};

  /** The SIC industry codes that the sample data names. */
  static final String[] SIC_CODES = {"1522", "2022", "2051", "3444"};

  /** Creates the carrier organization, the roles, user "su" and the industry codes, once per run. */
  public static synchronized void ensureLoaded() {
    if (PLDependenciesGateway.getUserFinder().findByCredentialName("su") != null) {
      return;
    }
    Transaction.runWithNewBundle(bundle -> {
      Organization carrier = new Organization(bundle);
      carrier.setName("Default Carrier");
      carrier.setCarrier(true);
      carrier.setType(BusinessType.TC_INSURER);
      Group root = new Group(bundle);
      root.setName("Default Root Group");
      root.setOrganization(carrier);
      carrier.setRootGroup(root);
      User su = new User(bundle);
      su.setOrganization(carrier);
      Credential credential = new Credential(bundle);
      credential.setUserName("su");
      su.setFieldValue("Credential", credential);
      UserContact contact = new UserContact(bundle);
      contact.setFirstName("Super");
      contact.setLastName("User");
      su.setFieldValue("Contact", contact);
      for (String publicID : ROLES) {
        Role role = new Role(bundle);
        role.setPublicID(publicID);
        role.setName(publicID);
        if (publicID.equals("superuser")) {
          UserRole userRole = new UserRole(su);
          userRole.setUser(su);
          userRole.setRole(role);
        }
      }
      for (String code : SIC_CODES) {
        IndustryCode ic = new IndustryCode(bundle);
        ic.setCode(code);
        ic.setDomain(IndustryCodeType.TC_SIC);
        ic.setActive(true);
      }
    });
  }

  /** Runs the block with the service token of the named user, as the host runs a loader's work. */
  public static void runAsUser(String userName, Callable<?> block) throws Exception {
    User user = PLDependenciesGateway.getUserFinder().findByCredentialName(userName);
    ServiceToken old = PLDependenciesGateway.getCommonDependencies().getServiceToken();
    PLDependenciesGateway.getCommonDependencies().setServiceToken(
        PLDependenciesGateway.getServiceTokenManager().createAuthenticatedToken(user == null ? null : user.getID()));
    try {
      block.call();
    } finally {
      PLDependenciesGateway.getCommonDependencies().setServiceToken(old);
    }
  }
}
