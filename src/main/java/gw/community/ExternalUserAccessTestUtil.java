/*
 * Builds test fixtures for external-user access checks: agency organizations, producer groups,
 * producer codes, users, accounts and a committed PersonalAuto submission. Most creators only add
 * entities to a Bundle the caller supplies. The public create… entry points wrap those creators in
 * Transaction.runWithNewBundle and pass results out through one-element arrays, because the
 * anonymous BlockRunnable can only read effectively final locals. Every name, credential and code
 * gets a fresh suffix from the shared UniqueKeyGenerator, so repeated calls in one run don't
 * collide. createUserAndPrepareOriginalSubmission chains the pieces and returns them in a
 * PolicyPeriodSetupData holder.
 */
package gw.community;

import entity.Account;
import entity.Group;
import entity.Organization;
import entity.PolicyPeriod;
import entity.ProducerCode;
import entity.Role;
import entity.User;

import gw.api.builder.AccountBuilder;
import gw.api.builder.AccountProducerCodeBuilder;
import gw.api.builder.GroupBuilder;
import gw.api.builder.OrganizationBuilder;
import gw.api.builder.ProducerCodeBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.api.builder.UserBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.system.ExternalUserAccessParameterKey;
import gw.api.web.admin.ProducerCodeRoleUtil;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import typekey.GroupType;
import typekey.ProducerStatus;
import typekey.UserType;

public class ExternalUserAccessTestUtil {

  /**
   * Holder for the three results of createUserAndPrepareOriginalSubmission; its fields are
   * package-private and stay null unless set, so otherOrg is null when no extra producer code was
   * linked to the user.
   */
  public static class PolicyPeriodSetupData {
    User user;
    PolicyPeriod period;
    Organization otherOrg;

    public User getUser() {
      return user;
    }

    public void setUser(User user) {
      this.user = user;
    }

    public PolicyPeriod getPeriod() {
      return period;
    }

    public void setPeriod(PolicyPeriod period) {
      this.period = period;
    }

    public Organization getOtherOrg() {
      return otherOrg;
    }

    public void setOtherOrg(Organization otherOrg) {
      this.otherOrg = otherOrg;
    }
  }

  /**
   * Every prefix in this class ("user_", "Org_", "Producer_", "ExtOrg_") is joined to this key,
   * which is what keeps credentials, org names and producer codes distinct across calls.
   */
  public static String getUniqueKey() {
    return UniqueKeyGenerator.get().nextKey();
  }
  
  public static Role getProducerRole() {
    return ProducerCodeRoleUtil.getProducerRole();
  }
  
  public static Role getUWRole() {
    return ProducerCodeRoleUtil.getUWRole();
  }
  
  /**
   * One external producer in a single new organization with producer code security on; the user's
   * group and the user are linked to both producer codes of that org, all inside one new bundle.
   */
  public static User createExternalUserWithFullyRestrictedAccess() {
    // One-element array so the anonymous runnable can assign the user; it is read back after
    // runWithNewBundle has returned.
    final var user = new User[]{null};

    Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Organization org = createOrganization(bundle);
        ProducerCode producerCode1 = createProducerCode(bundle, org, null);
        ProducerCode producerCode2 = createProducerCode(bundle, org, null);
        Group group = createGroup(bundle, org);

        user[0] = new UserBuilder()
            .asExternalUser()
            .withCredential("user_" + getUniqueKey())
            .asProducer(org)
            .usesProducerCodeSecurity(true)
            .addingGroup(group)
            .create(bundle);

        // Linking runs after create(bundle) because user[0] must exist first; staying in the same
        // bundle means the links are committed together with the user.
        addGroupAndUserToProducerCode(producerCode1, group, user[0]);
        addGroupAndUserToProducerCode(producerCode2, group, user[0]);
      }
    });

    return user[0];
  }

  /**
   * Same pattern with two external organizations, each with its own group and two producer codes;
   * asProducer is followed by usesProducerCodeSecurity and addingGroup once per org, and each code
   * is linked through the group of its own org, giving four links.
   */
  public static User createExternalUserWithProtectInternalAccess() {
    final var user = new User[]{null};

    Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Organization extOrg1 = createOrganization(bundle);
        Organization extOrg2 = createOrganization(bundle);
        Group groupOrg1 = createGroup(bundle, extOrg1);
        Group groupOrg2 = createGroup(bundle, extOrg2);
        ProducerCode prodCode1ForOrg1 = createProducerCode(bundle, extOrg1, null);
        ProducerCode prodCode2ForOrg1 = createProducerCode(bundle, extOrg1, null);
        ProducerCode prodCode1ForOrg2 = createProducerCode(bundle, extOrg2, null);
        ProducerCode prodCode2ForOrg2 = createProducerCode(bundle, extOrg2, null);
        user[0] = new UserBuilder()
            .asExternalUser()
            .withCredential("user_" + getUniqueKey())
            .asProducer(extOrg1)
            .usesProducerCodeSecurity(true)
            .addingGroup(groupOrg1)
            .asProducer(extOrg2)
            .usesProducerCodeSecurity(true)
            .addingGroup(groupOrg2)
            .create(bundle);
        addGroupAndUserToProducerCode(prodCode1ForOrg1, groupOrg1, user[0]);
        addGroupAndUserToProducerCode(prodCode2ForOrg1, groupOrg1, user[0]);
        addGroupAndUserToProducerCode(prodCode1ForOrg2, groupOrg2, user[0]);
        addGroupAndUserToProducerCode(prodCode2ForOrg2, groupOrg2, user[0]);
      }
    });

    return user[0];
  }
  
  /**
   * Extends the two-org setup with the carrier organization: a group and a producer code are made
   * under it and the user is linked to that code too, although the builder never calls asProducer
   * for the carrier org and sets usesProducerCodeSecurity only once, before both asProducer calls.
   */
  public static User createExternalUserWithAllowInternalAccess() {
    final var user = new User[]{null};

    Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Organization extOrg1 = createOrganization(bundle);
        Organization extOrg2 = createOrganization(bundle);
        // The carrier org is looked up, not created, so the group and producer code below are
        // attached to the existing carrier organization.
        Organization intOrg = Organization.finder.findCarrierOrganization();
        Group groupOrg1 = createGroup(bundle, extOrg1);
        Group groupOrg2 = createGroup(bundle, extOrg2);
        Group groupIntOrg = createGroup(bundle, intOrg);
        ProducerCode prodCode1ForOrg1 = createProducerCode(bundle, extOrg1, null);
        ProducerCode prodCode2ForOrg1 = createProducerCode(bundle, extOrg1, null);
        ProducerCode prodCode1ForOrg2 = createProducerCode(bundle, extOrg2, null);
        ProducerCode prodCode2ForOrg2 = createProducerCode(bundle, extOrg2, null);
        ProducerCode prodCodeForIntOrg = createProducerCode(bundle, intOrg, null);
        user[0] = new UserBuilder()
            .asExternalUser()
            .withCredential("user_" + getUniqueKey())
            .usesProducerCodeSecurity(true)
            .asProducer(extOrg1)
            .addingGroup(groupOrg1)
            .asProducer(extOrg2)
            .addingGroup(groupOrg2)
            .create(bundle);
        addGroupAndUserToProducerCode(prodCode1ForOrg1, groupOrg1, user[0]);
        addGroupAndUserToProducerCode(prodCode2ForOrg1, groupOrg1, user[0]);
        addGroupAndUserToProducerCode(prodCode1ForOrg2, groupOrg2, user[0]);
        addGroupAndUserToProducerCode(prodCode2ForOrg2, groupOrg2, user[0]);
        addGroupAndUserToProducerCode(prodCodeForIntOrg, groupIntOrg, user[0]);
      }
    });

    return user[0];
  }
  
  /**
   * Creates a group under org, a user in that group, and links group and user to producerCode
   * within the caller's bundle; UWRoles true adds the underwriter role to the user before it is
   * created.
   */
  public static User createUserWithOrgAndProducerCodes(Bundle bundle, Organization org, ProducerCode producerCode, boolean UWRoles) {
    Group group = createGroup(bundle, org);

    UserBuilder userBuilder = new UserBuilder()
        .withCredential("user_" + getUniqueKey())
        .addingGroup(group)
        .asProducer(org)
        .usesProducerCodeSecurity(true);
    
    if (UWRoles) {
        userBuilder.addingRoles(new Role[]{getUWRole()});
    }

    // Boolean.TRUE.equals makes a null isCarrier() count as false, so only a non-null org whose
    // flag is true yields an internal user; a null org or a false or null flag yields an external
    // user.
    User user = (org != null && Boolean.TRUE.equals(org.isCarrier()) ? userBuilder.asInternal() : userBuilder.asExternalUser()).create(bundle);

    addGroupAndUserToProducerCode(producerCode, group, user);
    return user;
  }
  
  public static Organization createOrganization(Bundle bundle) {
    OrganizationBuilder organization = new OrganizationBuilder()
      .withName("Org_" + getUniqueKey())
      .withProducerStatus(ProducerStatus.TC_ACTIVE)
      .asAgency();

    return organization.create(bundle);
  }
  
  /**
   * A null producerRole falls back to the producer role; every caller in this class passes null,
   * so these codes always carry the producer role.
   */
  public static ProducerCode createProducerCode(Bundle bundle, Organization organization, Role producerRole) {
    return new ProducerCodeBuilder()
      .withCode("Producer_" + getUniqueKey())
      .withRole(producerRole != null ? producerRole : getProducerRole())
      .withStatus(ProducerStatus.TC_ACTIVE)
      .withOrganization(organization)
      .create(bundle);
  }
  
  /**
   * Like createProducerCode but withRole is called with the producer role and then the underwriter
   * role; createUserAndPrepareOriginalSubmission uses it when asked for UW roles.
   */
  public static ProducerCode createProducerCodeWithProducerAndUWRole(Bundle bundle, Organization organization) {
      var prodCode = new ProducerCodeBuilder()
        .withCode("Producer_" + getUniqueKey())
        .withRole(getProducerRole())
        .withRole(getUWRole())
        .withStatus(ProducerStatus.TC_ACTIVE)
        .withOrganization(organization)
        .create(bundle);
    return prodCode;
  }
  
  /**
   * The group is added before the user; callers here pass codes just created in their own bundle,
   * so both links are saved with that bundle.
   */
  public static void addGroupAndUserToProducerCode(ProducerCode prodCode, Group group, User user) {
    prodCode.addGroup(group);
    prodCode.addUser(user);
  }
  
  /**
   * Producer-type group parented to the org's root group; a null org gives a null parent instead
   * of a NullPointerException.
   */
  public static Group createGroup(Bundle bundle, Organization organization) {
    return new GroupBuilder()
        .withType(GroupType.TC_PRODUCER)
        .withOrganization(organization)
        .withParentGroup(organization == null ? null : organization.getRootGroup())
        .create(bundle);
  }
  
  /**
   * The account uses the user's organization, is assigned to the user and gets producerCode as its
   * account producer code; a null user passes a null organization to the builder.
   */
  public static Account createAccountAsUser(Bundle bundle, User user, ProducerCode producerCode) {
    var account = new AccountBuilder()
        .usingProducerCodeOrg(user == null ? null : user.getOrganization())
        .withUserAssignment(user)
        .withProducerCode(new AccountProducerCodeBuilder().withCode(producerCode))
        .create(bundle);
        
        return account;
  }
  
  /**
   * Works in three committed steps: a first bundle picks the org (new agency when isExternalUser,
   * otherwise the carrier org), a producer code with or without the UW role, a user and an
   * account; then the user may be linked to a producer code of a new other org; last a
   * PersonalAuto submission for the account is created and committed.
   */
  public static PolicyPeriodSetupData createUserAndPrepareOriginalSubmission (boolean isExternalUser, boolean UWRole) {
      var user = new User[]{null};
      var account = new Account[]{null};
      Organization otherOrg = null;
      
      var organization = new Organization[]{null};
      var producerCode = new ProducerCode[]{null};
      var _isExternalUser = new boolean[]{isExternalUser};
      var _UWRole = new boolean[]{UWRole};
      {
      Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
        public void run(Bundle bundle) {
           organization[0] = _isExternalUser[0] ? createOrganization(bundle) : Organization.finder.findCarrierOrganization();      
           if (_UWRole[0]) {
            producerCode[0] = createProducerCodeWithProducerAndUWRole(bundle, organization[0]);
           } else {
               producerCode[0] = createProducerCode(bundle, organization[0], null);
           }
           user[0] = createUserWithOrgAndProducerCodes(bundle, organization[0], producerCode[0], _UWRole[0]); 
           account[0] = createAccountAsUser(bundle, user[0], producerCode[0]);
        }
      }); 
    }  
    // Under full restriction only a null or non-external user gets the other producer code, so
    // isExternalUser true leaves otherOrg null; without full restriction every user gets it.
    if (ExternalUserAccessParameterKey.ExternalUserAccessIsFullyRestricted()) {
        if (!(user[0] != null && Boolean.TRUE.equals(user[0].isExternalUser()))) {
            otherOrg = addOtherProducerCodeToUser(user[0]);
        }
    } else {
        otherOrg = addOtherProducerCodeToUser(user[0]);
    }
    // createAndCommit runs after the earlier bundles have committed, so the account and producer
    // code it references are already saved.
    var submission = new SubmissionBuilder()
    .withAccount(account[0])
    .withProduct("PersonalAuto")
    .withProducer(producerCode[0])
    .createAndCommit();
    
    PolicyPeriodSetupData data = new PolicyPeriodSetupData();
    data.setUser(user[0]);
    data.setPeriod(submission);
    data.setOtherOrg(otherOrg);
    return data;
    }
    
    /**
     * Creates a new agency org and a producer code under it in its own bundle, links the user to
     * that code and returns the org; a null user passes null to addUser.
     */
    protected static Organization addOtherProducerCodeToUser (User user) {
        var organization = new Organization[]{null};
        var producerCode = new ProducerCode[]{null};
          {
          Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
            public void run(Bundle bundle) {
               organization[0] = createOrganization(bundle);      
               producerCode[0] = createProducerCode(bundle, organization[0], null);
               // The producer code is linked to the user inside the same bundle block, so
               // that change is committed together with the code.
               producerCode[0].addUser(user == null ? null : bundle.add(user));
            }
          });
        }
         return organization[0];
    }

    /**
     * Internal user in the org's root group with the given type and a single role, committed at
     * once by createAndCommit instead of joining a caller's bundle; a null org gives a null group.
     */
    public static User createInternalUser(Organization org, UserType userType, Role role) {
      return new UserBuilder()
          .asInternal()
          .withGroupAndOrg(org == null ? null : org.getRootGroup()) 
          .withUserType(userType)
          .withOrganization(org)
          .usesProducerCodeSecurity(true)
          .addingRoles(new Role[]{role})
          .createAndCommit();
    }

    /**
     * External counterpart of createInternalUser taking several roles, also committed immediately.
     */
    public static User createExternalUser(Organization org, UserType userType, Role[] roles) { 
      return new UserBuilder()
          .asExternalUser()
          .withGroupAndOrg(org == null ? null : org.getRootGroup()) 
          .withUserType(userType)
          .withOrganization(org)
          .usesProducerCodeSecurity(true)
          .addingRoles(roles)
          .createAndCommit();
    }

    /**
     * Each builder here commits on its own, so org, group and producer code are already saved
     * before the final bundle runs and only the link between code and group is written there.
     */
    public static Organization createExternalOrganizationWithGroup() {
        // make an organization
        var organization = new OrganizationBuilder()
          .withName("ExtOrg_" + getUniqueKey())
          .withProducerStatus(ProducerStatus.TC_ACTIVE)
          .asAgency()
          .createAndCommit();

        // for that org make a group
        var groupForOtherOrg = new GroupBuilder()
            .withType(GroupType.TC_PRODUCER)
            .withOrganization(organization)
            .withParentGroup(organization == null ? null : organization.getRootGroup())
            .createAndCommit();

        // for the above group make a producer code
        var producerCodeForGrp = new ProducerCodeBuilder()
            .withCode("Producer_" + getUniqueKey())
            .withRole(getProducerRole())
            .withStatus(ProducerStatus.TC_ACTIVE)
            .withOrganization(organization)
            .createAndCommit();

        // associate the producer code with the group 
        Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
          public void run(Bundle bundle) {
            // bundle.add brings the committed code and group into this bundle, so the addGroup
            // link is made on the bundle's copies and committed when the block returns.
            bundle.add(producerCodeForGrp).addGroup(bundle.add(groupForOtherOrg));
          }
        });

        // return the organization, since the group belongs to it
        return organization;
    }
    
    /**
     * Unlike createExternalOrganizationWithGroup, everything happens in one bundle: a producer
     * group under org's root group and a new producer code of the same org linked to it; only the
     * group is returned.
     */
    public static Group createGroupForOrganization(Organization org) {
    var organization = new Organization[] {org}; 
    var groupForOtherOrg = new Group[]{null};

    Transaction.runWithNewBundle(new gw.transaction.Transaction.BlockRunnable() {
        public void run(Bundle bundle) {
            groupForOtherOrg[0] = new GroupBuilder()
                .withType(GroupType.TC_PRODUCER)
                .withOrganization(organization[0])
                .withParentGroup(organization[0] == null ? null : organization[0].getRootGroup())
                .create(bundle);

            var producerCodeForGrp = new ProducerCodeBuilder()
                .withCode("Producer_" + ExternalUserAccessTestUtil.getUniqueKey())
                .withRole(ExternalUserAccessTestUtil.getProducerRole())
                .withStatus(ProducerStatus.TC_ACTIVE)
                .withOrganization(organization[0])
                .create(bundle);

            producerCodeForGrp.addGroup(groupForOtherOrg[0]);
        }
    });

    return groupForOtherOrg[0];
    }
    
}
