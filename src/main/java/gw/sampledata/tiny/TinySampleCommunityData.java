/*
 * Seeds a small sample community of organizations, users, groups, work queues and producer codes
 * as an AbstractSampleDataCollection. load first runs the underwriting-rule sample loader. It then
 * opens one new bundle and, inside a Gosu block adapted by the nested BundleBlockRunnable, creates
 * the entities in dependency order: organizations before their users, users before the groups that
 * list them, parent groups before child groups, and groups before the queues and producer codes
 * that reference them. Most helpers are reached through GosuRuntimeMethods.invokeMethod by name
 * and parameter-type array, while loadOrganization and loadUser are called directly.
 * isAlreadyLoaded detects an earlier run by asking whether one underwriter login created in load
 * already has a credential.
 */
package gw.sampledata.tiny;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction.BlockRunnable;

import manifold.internal.runtime.Bootstrap;

/**
 * Implements IGosuClassObject so the Gosu runtime can ask it for its type through
 * getIntrinsicType. It holds no instance state; everything load needs is created inside the bundle
 * it opens.
 */
public class TinySampleCommunityData extends AbstractSampleDataCollection implements IGosuClassObject {
  static {
    // The manifold runtime bootstrap runs when the class is first initialized, which Java
    // guarantees happens before the constructor or any method of this class executes.
    Bootstrap.init();
  }

  /**
   * load creates the agency organization by calling this method rather than repeating the literal,
   * so the name returned here is the name that organization gets.
   */
  public String getDefaultOrganizationName() {
    return "Armstrong and Company";
  }

  /**
   * Constant label for this collection; load never reads it.
   */
  public String getCollectionName() {
    return "Tiny Community";
  }

  /**
   * Reflectively calls the credentialLoaded helper: one String parameter type, a null receiver and
   * the login as the only argument, then unboxes the Boolean result. The login checked belongs to
   * an underwriter that load creates in the insurer organization, so renaming or removing that
   * user in load changes what this check can find.
   */
  public boolean isAlreadyLoaded() {
    return (Boolean)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "credentialLoaded", new Class[]{String.class}, null, new Object[]{"aapplegate"});
  }

  /**
   * Order matters here. The underwriting-rule data is loaded first and outside the new bundle.
   * Everything else is then created in a single bundle, so the entities can reference each other
   * directly as in-memory objects. Inside the block the steps run in this order: insurer
   * organization and contact, authority profiles, the existing user's profile links, insurer
   * users, insurer groups, queues and producer codes, then the agency, broker and fee-audit
   * organizations, each with its own users, groups and codes.
   */
  public void load() {
    // Static call made before runWithNewBundle opens its bundle, so whatever it writes is not part
    // of the bundle used below.
    TinySampleUWRuleData.load();
    // The anonymous Procedure1 is wrapped in a BundleBlockRunnable. Its run method receives the
    // bundle from Transaction.runWithNewBundle and passes it on as the block's only argument, so
    // every entity below is created against that one bundle.
    gw.transaction.Transaction.runWithNewBundle(new BundleBlockRunnable(new Procedure1() {
      public final void invoke(Object beanAsPrimitiveCastedValue) {
        // The block signature takes Object, so the argument is cast back to the Bundle that
        // BundleBlockRunnable.run supplies; an argument of any other type would fail here with a
        // ClassCastException.
        gw.pl.persistence.core.Bundle bundle = (gw.pl.persistence.core.Bundle) beanAsPrimitiveCastedValue;
        // The insurer organization comes first because every insurer user, group and producer code
        // below takes this object. loadOrganization is inherited and called directly. Its boolean
        // is true here, while the agency, broker and fee-audit organizations later pass false.
        entity.Organization enigmaOrg = loadOrganization(bundle, "Enigma Fire & Casualty", typekey.BusinessType.TC_INSURER, true, typekey.ProducerStatus.TC_ACTIVE, "HO UW");
        // GosuRuntimeMethods.invokeMethod finds loadCompany on AbstractSampleDataCollection by
        // name and by the nine-entry parameter-type array (Bundle plus eight Strings), passes null
        // as the receiver, and the Object result is cast to Company before it becomes the contact.
        // The argument array must line up one-to-one with that type array.
        enigmaOrg.setContact((entity.Company) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, null, new Object[]{bundle, "info@enigma_fc.com", "213-555-1213", "Enigma Fire & Casualty", "143 Lake Ave. Suite 500", "Pasadena", "CA", "91253", "US"}));

        // The authority-profile loader is given the same bundle, so the profiles it returns live
        // alongside the users that reference them.
        gw.sampledata.tiny.TinySampleUWAuthorityData tinySampleUWAuthData = new gw.sampledata.tiny.TinySampleUWAuthorityData().load(bundle);

        // Each of the six profiles is read behind a null check on the loader result. If load
        // returned null, all six variables become null here instead of this line throwing.
        entity.UWAuthorityProfile agent1 = tinySampleUWAuthData == null ? (entity.UWAuthorityProfile) null : tinySampleUWAuthData.getAgent1();
        entity.UWAuthorityProfile agent2 = tinySampleUWAuthData == null ? (entity.UWAuthorityProfile) null : tinySampleUWAuthData.getAgent2();
        entity.UWAuthorityProfile portal = tinySampleUWAuthData == null ? (entity.UWAuthorityProfile) null : tinySampleUWAuthData.getPortalProfile();
        entity.UWAuthorityProfile underwriter1 = tinySampleUWAuthData == null ? (entity.UWAuthorityProfile) null : tinySampleUWAuthData.getUnderwriter1();
        entity.UWAuthorityProfile underwriter2 = tinySampleUWAuthData == null ? (entity.UWAuthorityProfile) null : tinySampleUWAuthData.getUnderwriter2();
        entity.UWAuthorityProfile underwriterManager = tinySampleUWAuthData == null ? (entity.UWAuthorityProfile) null : tinySampleUWAuthData.getUnderwriterManager();

        // Unlike every other user in this block, this one is not created but looked up by login
        // through the reflective findUser helper. The code assumes the lookup finds it, because
        // the result is dereferenced below without a check.
        entity.User su = (entity.User) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "findUser", new Class[]{String.class}, null, new Object[]{"su"});
        {
          // Each brace-scoped block creates one UserAuthorityProfile join entity in the bundle and
          // attaches it to the existing user; the braces let the variable name be reused. The five
          // blocks grant agent1, agent2, underwriter1, underwriter2 and underwriterManager; the
          // portal profile is not granted to this user.
          var prev = new entity.UserAuthorityProfile(bundle);
          prev.setUWAuthorityProfile(agent1);
          su.addToUserAuthorityProfiles(prev);
        }
        {
          var prev = new entity.UserAuthorityProfile(bundle);
          prev.setUWAuthorityProfile(agent2);
          su.addToUserAuthorityProfiles(prev);
        }
        {
          var prev = new entity.UserAuthorityProfile(bundle);
          prev.setUWAuthorityProfile(underwriter1);
          su.addToUserAuthorityProfiles(prev);
        }
        {
          var prev = new entity.UserAuthorityProfile(bundle);
          prev.setUWAuthorityProfile(underwriter2);
          su.addToUserAuthorityProfiles(prev);
        }
        {
          var prev = new entity.UserAuthorityProfile(bundle);
          prev.setUWAuthorityProfile(underwriterManager);
          su.addToUserAuthorityProfiles(prev);
        }

        // Daemon accounts use the superuser role, TC_OTHER type, and null email and address
        // fields. This one receives three profiles (agent1, agent2, underwriter1), while the
        // policy-change account on the next line receives all five non-portal profiles.
        loadUser(bundle, new String[] {"superuser"}, typekey.UserType.TC_OTHER, enigmaOrg, false, false, "renewal_daemon", (String) null, "Renewal", "Daemon", "213-555-8164", (String) null, (String) null, (typekey.State) null, (String) null, (String) null, new entity.UWAuthorityProfile[] {agent1, agent2, underwriter1});
        loadUser(bundle, new String[] {"superuser"}, typekey.UserType.TC_OTHER, enigmaOrg, false, false, "policychange_daemon", (String) null, "PolicyChange", "Daemon", "213-555-8164", (String) null, (String) null, (typekey.State) null, (String) null, (String) null, new entity.UWAuthorityProfile[] {agent1, agent2, underwriter1, underwriter2, underwriterManager});
        // The portal login gets only the portal profile. Its return value is kept because it later
        // joins the Western Region group and is the sole user on the portal producer code.
        var iportal = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_PRODUCER, enigmaOrg, false, false, "portal", "portal@enigma_fc.com", "internet", "portal", "650-555-1212", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {portal});
        // This call passes four more arguments than the 17 its neighbours use: two extra strings
        // after the first and last name, and two nulls among the address fields. It therefore
        // resolves to a different loadUser overload. The empty profile array grants this admin no
        // authority profiles.
        var iadmin = loadUser(bundle, new String[] {"community_admin", "toolview"}, typekey.UserType.TC_OTHER, enigmaOrg, false, false, "iadmin", "iadmin@enigma_fc.com", "Internal", "Admin", "\u624d\u8c37", "\u6885\u592a\u90ce", "213-555-8164", "143 Lake Ave. Suite 501", (String) null, "Pasadena", (String) null, typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[0]);

        // Underwriters are created through the overload that takes an array of roles and an array
        // of profiles. This one also has the reinsurance_manager role, and its login is the one
        // isAlreadyLoaded probes; the broker producer codes later name it as preferred
        // underwriter.
        var aapplegate = loadUser(bundle, new String[] {"underwriter", "reinsurance_manager"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "aapplegate", "aapplegate@enigma_fc.com", "Alice", "Applegate", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter1});
        var bbaker = loadUser(bundle, new String[] {"underwriter"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "bbaker", "bbaker@enigma_fc.com", "Bruce", "Baker", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter1});
        var ccraft = loadUser(bundle, new String[] {"underwriter"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "ccraft", "ccraft@enigma_fc.com", "Christine", "Craft", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter1});
        var dhenson = loadUser(bundle, new String[] {"underwriter"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "dhenson", "dhenson@enigma_fc.com", "Danielle", "Henson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter1});
        // Single-role overload: a lone String role and no profile array. The processor, examiner,
        // auditor, audit supervisor and several later accounts use it.
        var pprocessor = loadUser(bundle, "processor", typekey.UserType.TC_OTHER, enigmaOrg, false, false, "pprocessor", "pprocessor@enigma_fc.com", "Percival", "Processor", "213-555-8172", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        // The eastern underwriting supervisor is given only underwriter2 and is later both
        // supervisor and member of two underwriting groups.
        var ssmith = loadUser(bundle, new String[] {"underwriter_supervisor"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "ssmith", "ssmith@enigma_fc.com", "Steve", "Smith", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter2});
        // Holds three profiles (underwriter1, underwriter2, underwriterManager) plus the
        // forms_admin role. It is passed as supervisor of most insurer groups below, so it must be
        // created before them.
        var svisor = loadUser(bundle, new String[] {"underwriter_supervisor", "forms_admin"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "svisor", "svisor@enigma_fc.com", "Super", "Visor", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter1, underwriter2, underwriterManager});
        // Among insurer users, only the two producers pass true as the first boolean flag. The
        // second producer also passes true for the second flag and holds both agent profiles.
        var awhite = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_PRODUCER, enigmaOrg, true, false, "awhite", "awhite@enigma_fc.com", "Amy", "White", "916-323-3047", "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US", new entity.UWAuthorityProfile[] {agent1});
        var bwhite = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_PRODUCER, enigmaOrg, true, true, "bwhite", "bwhite@enigma_fc.com", "Ben", "White", "916-323-3047", "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US", new entity.UWAuthorityProfile[] {agent1, agent2});
        var tallen = loadUser(bundle, "audit_examiner", typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "tallen", "tallen@enigma_fc.com", "Tamara", "Allen", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        var aauditor = loadUser(bundle, "premium_auditor", typekey.UserType.TC_AUDITOR, enigmaOrg, false, false, "aauditor", "aauditor@enigma_fc.com", "Adam", "Auditor", "213-553-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        var avisor = loadUser(bundle, "audit_supervisor", typekey.UserType.TC_AUDITOR, enigmaOrg, false, false, "avisor", "avisor@enigma_fc.com", "Alice", "AuditSuper", "213-556-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        // Four roles and TC_OTHER type, but an empty profile array. It is kept because the Western
        // Region group lists it as a member.
        var dpofficer = loadUser(bundle, new String[] {"underwriter_supervisor", "data_protection_officer", "community_admin", "toolview"}, typekey.UserType.TC_OTHER, enigmaOrg, false, false, "dpofficer", "dpofficer@enigma_fc.com", "DataProtection", "Officer", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[0]);
        // The return values of the remaining insurer users are discarded because no later group or
        // producer code lists them. The next few calls mix both overloads, and only the
        // reinsurance-manager supervisor two lines down passes true for the second flag.
        loadUser(bundle, new String[] {"reinsurance_admin", "underwriter_asst"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "mvu", "mvu@enigma_fc.com", "Mike", "Vu", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter2});
        loadUser(bundle, "superuser", typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "admin", "admin@enigma_fc.com", "System", "Admin", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        loadUser(bundle, new String[] {"underwriter_supervisor", "reinsurance_manager"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, true, "elee", "elee@enigma_fc.com", "Edward", "Lee", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriterManager});
        loadUser(bundle, new String[] {"underwriter"}, typekey.UserType.TC_UNDERWRITER, enigmaOrg, false, false, "cclark", "cclark@enigma_fc.com", "Carl", "Clark", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {underwriter1});
        loadUser(bundle, "underwriter_asst", typekey.UserType.TC_OTHER, enigmaOrg, false, false, "dright", "dright@enigma_fc.com", "Dennis", "Right", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        loadUser(bundle, "rating_analyst", typekey.UserType.TC_OTHER, enigmaOrg, false, false, "rrutherford", "rrutherford@enigma_fc.com", "Ronald", "Rutherford", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
        loadUser(bundle, "rating_supervisor", typekey.UserType.TC_OTHER, enigmaOrg, false, false, "rrenforth", "rrenforth@enigma_fc.com", "Rachel", "Renforth", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");

        // A top-level group gets its organization's root group as parent; the ternary only avoids
        // dereferencing a null organization. Arguments are bundle, name, parent, group type, a
        // string, supervisor (null here), members, a string that is empty in all but one call,
        // owning organization and a trailing string. This group collects the two insurer
        // producers.
        entity.Group busProdOffsUsGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Business Production Offices - U.S.", enigmaOrg == null ? (entity.Group) null : enigmaOrg.getRootGroup(), typekey.GroupType.TC_PRODUCER, "HO UW", (entity.User) null, new entity.User[]{awhite, bwhite}, "", enigmaOrg, ""});

        // Each child call receives the returned parent Group object, so regions must be created
        // before their children. This region has the multi-role supervisor as both supervisor and
        // sole member.
        entity.Group eastRgnGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Eastern Region", enigmaOrg == null ? (entity.Group) null : enigmaOrg.getRootGroup(), typekey.GroupType.TC_REGION, "HO UW", svisor, new entity.User[]{svisor}, "", enigmaOrg, "Eastern Region"});

        // Child of the Eastern Region group through the object returned above. The eastern
        // supervisor leads three underwriters here and is listed among the members.
        entity.Group group = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Eastern Region Underwriting", eastRgnGrp, typekey.GroupType.TC_REGIONUW, "Eastern Region", ssmith, new entity.User[]{ssmith, aapplegate, bbaker, dhenson}, "", enigmaOrg, "Eastern Region"});

        // Second top-level region. Its members are the internal admin, the multi-role supervisor,
        // the portal login and the data-protection account.
        entity.Group westRgnGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Western Region", enigmaOrg == null ? (entity.Group) null : enigmaOrg.getRootGroup(), typekey.GroupType.TC_REGION, "HO UW", svisor, new entity.User[]{iadmin, svisor, iportal, dpofficer}, "", enigmaOrg, "Western Region"});
        // Branch under Western Region. Its trailing string differs from the group name, unlike the
        // region groups, where the two match.
        entity.Group losAngBrnchGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Los Angeles Branch", westRgnGrp, typekey.GroupType.TC_BRANCH, "HO UW", svisor, new entity.User[]{svisor}, "", enigmaOrg, "Los Angeles Branch - HI"});
        // This branch underwriting group is passed to both queues and, as the fourth argument, to
        // every insurer and agency producer code, so it must exist before them. It is the only
        // group here with a non-empty string in the eighth position.
        entity.Group losAngBrnchUwGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Los Angeles Branch UW", losAngBrnchGrp, typekey.GroupType.TC_BRANCHUW, "Western Region", ssmith, new entity.User[]{aapplegate, ssmith, bbaker, ccraft}, "501", enigmaOrg, ""});

        // Second branch under Western Region. Its members are the multi-role supervisor and the
        // two insurer producers.
        entity.Group group1 = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Sacramento Branch", westRgnGrp, typekey.GroupType.TC_BRANCH, "HO UW", svisor, new entity.User[]{svisor, awhite, bwhite}, "", enigmaOrg, "Sacramento Branch"});

        // Audit group under Western Region, supervised by the audit supervisor, with the examiner
        // and the premium auditor as members.
        entity.Group group2 = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Western Region Audit", westRgnGrp, typekey.GroupType.TC_REGIONAUDIT, "Western Region", avisor, new entity.User[]{avisor, tallen, aauditor}, "", enigmaOrg, "Western Region"});
        // Clerical group under the Los Angeles branch rather than the region; its only
        // non-supervisor member is the processor.
        entity.Group group3 = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Los Angeles Branch Admin", losAngBrnchGrp, typekey.GroupType.TC_CLERICAL, "Western Region", svisor, new entity.User[]{svisor, pprocessor}, "", enigmaOrg, ""});

        // Both queues attach to the branch underwriting group through the reflective
        // loadAssignableQueue helper, and both pass true as the boolean flag.
        entity.AssignableQueue queue1 = (entity.AssignableQueue) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadAssignableQueue", new Class[]{gw.pl.persistence.core.Bundle.class, entity.Group.class, String.class, boolean.class}, null, new Object[]{bundle, losAngBrnchUwGrp, "Sample Queue 1", true});
        entity.AssignableQueue queue2 = (entity.AssignableQueue) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadAssignableQueue", new Class[]{gw.pl.persistence.core.Bundle.class, entity.Group.class, String.class, boolean.class}, null, new Object[]{bundle, losAngBrnchUwGrp, "Sample Queue 2", true});

        // Producer codes take bundle, code, description, branch group, organization, groups, users
        // and an address. Wherever the group array is non-empty, the user array lists exactly the
        // members of those groups. Here the production-office group holds the two insurer
        // producers, and both are passed.
        entity.ProducerCode producer1 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "Standard Code", "Internal Producer Code - 1", losAngBrnchUwGrp, enigmaOrg, new entity.Group[]{busProdOffsUsGrp}, new entity.User[]{awhite, bwhite}, "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US"});
        entity.ProducerCode producer2 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "QA1PRODUCERCODE01", "Internal Producer Code - 2", losAngBrnchUwGrp, enigmaOrg, new entity.Group[]{busProdOffsUsGrp}, new entity.User[]{awhite, bwhite}, "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US"});
        // With an empty group array, users are listed directly. This code grants only the first
        // insurer producer, and the next code grants only the second.
        entity.ProducerCode producer3 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "INT-3", "Internal Producer Code - 3", losAngBrnchUwGrp, enigmaOrg, new entity.Group[]{}, new entity.User[]{awhite}, "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US"});
        entity.ProducerCode producer4 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "INT-4", "Internal Producer Code - 4", losAngBrnchUwGrp, enigmaOrg, new entity.Group[]{}, new entity.User[]{bwhite}, "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US"});
        // Portal code whose only user is the portal login created earlier.
        entity.ProducerCode producer5 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "portal", "Internal Portal Code", losAngBrnchUwGrp, enigmaOrg, new entity.Group[]{}, new entity.User[]{iportal}, "1 Capitol Ave.", "Sacramento", typekey.State.TC_CA, "95811", "US"});

        // The agency organization takes its name from getDefaultOrganizationName, with the agency
        // business type and the boolean set to false.
        entity.Organization armstrongOrg = loadOrganization(bundle, getDefaultOrganizationName(), typekey.BusinessType.TC_AGENCY, false, typekey.ProducerStatus.TC_ACTIVE, "Western Region");
        armstrongOrg.setContact((entity.Company) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, null, new Object[]{bundle, "contact@armstrong.com", "317-333-5900", "Armstrong and Sons", "610 Fifth Avenue", "Indianapolis", "IN", "46201", "US"}));
        // Every agency user passes true as the first flag, and only the external admin on the next
        // line also passes true for the second. Its results are kept for the agency groups and
        // codes below.
        var aarmstrong = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_PRODUCER, armstrongOrg, true, false, "aarmstrong", "aarmstrong@armstrong.com", "Archie", "Armstrong", "650-413-5705", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {agent2});
        loadUser(bundle, "user_admin", typekey.UserType.TC_OTHER, armstrongOrg, true, true, "eadmin", "eadmin@armstrong.com", "External", "Admin", "317-333-5800", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US");
        var parmstrong = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_PRODUCER, armstrongOrg, true, false, "parmstrong", "parmstrong@armstrong.com", "Peyton", "Armstrong", "317-333-5800", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {agent2});
        var ejames = loadUser(bundle, new String[] {"producer", "user_admin"}, typekey.UserType.TC_PRODUCER, armstrongOrg, true, false, "ejames", "ejames@armstrong.com", "Edgerrin", "James", "317-333-5800", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {agent1});
        // Created as TC_ASSISTANT while still holding the producer role and agent2.
        var earmstrong = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_ASSISTANT, armstrongOrg, true, false, "earmstrong", "earmstrong@armstrong.com", "Eli", "Armstrong", "212-555-1451", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {agent2});

        // Four producer groups sit directly under the agency root group. The shared group has two
        // members, the Los Angeles, San Diego and premium groups one each, and the first three
        // share one supervisor.
        entity.Group armstrongGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Shared Producers", armstrongOrg == null ? (entity.Group) null : armstrongOrg.getRootGroup(), typekey.GroupType.TC_PRODUCER, "Western Region", ejames, new entity.User[]{ejames, aarmstrong}, "", armstrongOrg, ""});
        entity.Group armstrongGrp2 = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Los Angeles Producers", armstrongOrg == null ? (entity.Group) null : armstrongOrg.getRootGroup(), typekey.GroupType.TC_PRODUCER, "Western Region", ejames, new entity.User[]{parmstrong}, "", armstrongOrg, ""});
        entity.Group armstrongGrp3 = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "San Diego Producers", armstrongOrg == null ? (entity.Group) null : armstrongOrg.getRootGroup(), typekey.GroupType.TC_PRODUCER, "Western Region", ejames, new entity.User[]{earmstrong}, "", armstrongOrg, ""});
        entity.Group armstrongGrp4 = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Premium Producers", armstrongOrg == null ? (entity.Group) null : armstrongOrg.getRootGroup(), typekey.GroupType.TC_PRODUCER, "Western Region", aarmstrong, new entity.User[]{aarmstrong}, "", armstrongOrg, ""});

        // Agency codes pass the agency as organization but still use the insurer's branch
        // underwriting group as their branch. The premier code ties only the premium group, so its
        // user array is that group's single member.
        entity.ProducerCode armstrongProducer = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "100-002541", "Armstrong (Premier)", losAngBrnchUwGrp, armstrongOrg, new entity.Group[]{armstrongGrp4}, new entity.User[]{aarmstrong}, "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US"});
        entity.ProducerCode armstrongProducer2 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002542", "Armstrong - Los Angeles", losAngBrnchUwGrp, armstrongOrg, new entity.Group[]{armstrongGrp, armstrongGrp2}, new entity.User[]{ejames, aarmstrong, parmstrong}, "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US"});
        entity.ProducerCode armstrongProducer3 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002543", "Armstrong - San Diego", losAngBrnchUwGrp, armstrongOrg, new entity.Group[]{armstrongGrp, armstrongGrp3}, new entity.User[]{ejames, aarmstrong, earmstrong}, "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US"});
        // Worked case of the membership rule: the shared group's two members plus one member each
        // from the Los Angeles and San Diego groups give the four users passed; the next code
        // repeats the same sets.
        entity.ProducerCode armstrongProducer4 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002544", "Armstrong - Prof Liab Srvcs", losAngBrnchUwGrp, armstrongOrg, new entity.Group[]{armstrongGrp, armstrongGrp2, armstrongGrp3}, new entity.User[]{ejames, aarmstrong, parmstrong, earmstrong}, "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US"});
        entity.ProducerCode armstrongProducer5 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002545", "Armstrong - Employer Srvcs", losAngBrnchUwGrp, armstrongOrg, new entity.Group[]{armstrongGrp, armstrongGrp2, armstrongGrp3}, new entity.User[]{ejames, aarmstrong, parmstrong, earmstrong}, "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US"});
        entity.ProducerCode armstrongProducer6 = (entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002546", "Armstrong - Cayman Captive Srvs", losAngBrnchUwGrp, armstrongOrg, new entity.Group[]{armstrongGrp4}, new entity.User[]{aarmstrong}, "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US"});

        // Broker organization with broker business type and an active producer status.
        entity.Organization kennedyOrg = loadOrganization(bundle, "Kennedy Insurance Group", typekey.BusinessType.TC_BROKER, false, typekey.ProducerStatus.TC_ACTIVE, "Eastern Region");
        kennedyOrg.setContact((entity.Company) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, null, new Object[]{bundle, "info@kennedygroup.com", "813-974-1010", "Kennedy Insurance Group", "4460 Boulder Drive", "Tampa", "FL", "33605", "US"}));
        // The broker principal passes true for both flags and combines the producer and user_admin
        // roles with agent1.
        var dkennedy = loadUser(bundle, new String[] {"producer", "user_admin"}, typekey.UserType.TC_PRODUCER, kennedyOrg, true, true, "dkennedy", "dkennedy@kennedygroup.com", "David", "Kennedy", "813-974-1000", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {agent1});
        var mlincoln = loadUser(bundle, new String[] {"producer"}, typekey.UserType.TC_ASSISTANT, kennedyOrg, true, false, "mlincoln", "mlincoln@kennedygroup.com", "Michelle", "Lincoln", "813-974-1000", "1500 Maple Ave.", "Evanston", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[] {agent1});
        // The broker's single producer group sits under its root, with the assistant as
        // supervisor. The four broker codes that follow pass null as their branch group and use an
        // IL address. setPreferredUnderwriter is called on each returned code with the underwriter
        // whose login isAlreadyLoaded checks.
        entity.Group kennedyGrp = (entity.Group) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadGroup", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, entity.Group.class, typekey.GroupType.class, String.class, entity.User.class, entity.User[].class, String.class, entity.Organization.class, String.class}, null, new Object[]{bundle, "Producers", kennedyOrg == null ? (entity.Group) null : kennedyOrg.getRootGroup(), typekey.GroupType.TC_PRODUCER, "Eastern Region", mlincoln, new entity.User[]{mlincoln, dkennedy}, "", kennedyOrg, ""});

        ((entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "100-002547", "Kennedy (Premier)", (entity.Group) null, kennedyOrg, new entity.Group[]{kennedyGrp}, new entity.User[]{dkennedy, mlincoln}, "1500 Maple Ave.", "Evanston", typekey.State.TC_IL, "60201", "US"})).setPreferredUnderwriter(aapplegate);
        ((entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002548", "Kennedy Mass Market", (entity.Group) null, kennedyOrg, new entity.Group[]{kennedyGrp}, new entity.User[]{dkennedy, mlincoln}, "1500 Maple Ave.", "Evanston", typekey.State.TC_IL, "60201", "US"})).setPreferredUnderwriter(aapplegate);
        ((entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002549", "Kennedy Strategic Risks", (entity.Group) null, kennedyOrg, new entity.Group[]{kennedyGrp}, new entity.User[]{dkennedy, mlincoln}, "1500 Maple Ave.", "Evanston", typekey.State.TC_IL, "60201", "US"})).setPreferredUnderwriter(aapplegate);
        ((entity.ProducerCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{gw.pl.persistence.core.Bundle.class, String.class, String.class, entity.Group.class, entity.Organization.class, entity.Group[].class, entity.User[].class, String.class, String.class, typekey.State.class, String.class, String.class}, null, new Object[]{bundle, "501-002550", "Kennedy Group Services", (entity.Group) null, kennedyOrg, new entity.Group[]{kennedyGrp}, new entity.User[]{dkennedy, mlincoln}, "1500 Maple Ave.", "Evanston", typekey.State.TC_IL, "60201", "US"})).setPreferredUnderwriter(aapplegate);

        // The fee-audit organization is the only one here created with a null producer status.
        entity.Organization org = loadOrganization(bundle, "Careful Auditors", typekey.BusinessType.TC_FEEAUDIT, false, (typekey.ProducerStatus) null, "Western Region");
        // The loss-control account gets an empty profile array and TC_AUDITOR type, and its result
        // is discarded.
        loadUser(bundle, new String[] {"loss_control", "user_admin"}, typekey.UserType.TC_AUDITOR, org, true, false, "tjohnson", "tjohnson@Careful.com", "Terence", "Johnson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US", new entity.UWAuthorityProfile[0]);
        // The fee-audit admin passes true for both flags; it is the last entity created in the
        // bundle.
        loadUser(bundle, "user_admin", typekey.UserType.TC_OTHER, org, true, true, "acareful", "admin@Careful.com", "Admin", "Careful", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", typekey.State.TC_CA, "91253", "US");
      }
    }));
  }

  /**
   * Public no-argument constructor with no work, since the class keeps no instance state.
   */
  public TinySampleCommunityData() {}

  // Adapts a Gosu block to Transaction.BlockRunnable so it can run in a new bundle
  public static class BundleBlockRunnable implements BlockRunnable, IGosuClassObject {
    /**
     * The wrapped block. It is set once in the constructor, and each run call invokes it once.
     */
    final IBlock _block;
    /**
     * Qualified name of the implemented BlockRunnable interface, kept as a constant string.
     */
    static final String INTRINSIC_TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";

    static {
      // Same runtime bootstrap as the outer class, run when this nested class is first
      // initialized.
      Bootstrap.init();
    }

    /**
     * Stores the block without a null check; a null block would make toString and run throw a
     * NullPointerException.
     */
    public BundleBlockRunnable(IBlock block) {
      _block = block;
    }

    /**
     * Delegates to the block, so this wrapper prints the same way as the procedure it carries.
     */
    public String toString() {
      return _block.toString();
    }

    /**
     * invokeWithArgs takes its arguments as an array, so the bundle is wrapped in a one-element
     * Bundle array. The procedure in load receives it as its only argument and casts it back to
     * Bundle.
     */
    public void run(gw.pl.persistence.core.Bundle bundle) {
      _block.invokeWithArgs(new gw.pl.persistence.core.Bundle[]{bundle});
    }

    /**
     * Asks the Gosu runtime for this instance's type through GosuRuntimeMethods.getType.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Same Gosu type lookup for the outer collection instance.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
