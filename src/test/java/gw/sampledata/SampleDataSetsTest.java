/*
 * Loads the sample data collections through SampleDataLoader and checks what they put in the
 * store. Each test loads TINY first, and SMALL only after TINY, because later collections use
 * zones, regions, contacts and accounts made by earlier ones. The helpers count or find beans by
 * scanning every bean of a type in BeanStore. Other tests call AbstractSampleDataCollection
 * directly to load a producer code and submissions on top of the loaded accounts. Loading a
 * collection a second time leaves the store's per-type counts as they were.
 */
package gw.sampledata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import entity.Account;
import entity.BusinessOwnersLine;
import entity.Group;
import entity.HOPDwelling;
import entity.HOPLine;
import entity.Job;
import entity.KeyableBean;
import entity.Organization;
import entity.PersonalAutoLine;
import entity.PolicyAddlInterest;
import entity.PolicyAddlNamedInsured;
import entity.PolicyPeriod;
import entity.PolicySecNamedInsured;
import entity.ProducerCode;
import entity.Region;
import entity.SecurityZone;
import entity.User;

import gw.api.productmodel.Product;
import gw.api.system.PLDependenciesGateway;
import gw.lang.parser.EvaluationException;
import gw.pl.persistence.core.BeanStore;
import gw.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import launcher.SampleDataLoader;

import org.junit.Test;

import typekey.AccountContactRole;
import typekey.Currency;
import typekey.PolicyPeriodStatus;
import typekey.State;

/** Each set loads through the host's loader, in the order the sets depend on one another. */
public class SampleDataSetsTest {
  /**
   * TINY must come first, because every test loads it before any other set.
   */
  static final String[] TINY = {"tiny.TinyZoneData", "tiny.TinySampleRegionData", "tiny.TinySampleContactData",
      "tiny.TinySampleCommunityData"};
  static final String[] SMALL = {"small.SmallSampleRegionData", "small.SmallSampleCommunityData", "small.SmallSampleContactData",
      "small.SmallSampleLookupData", "small.SmallSampleUWRuleData", "small.SmallSampleReinsuranceData", "small.SmallSampleAccountData"};

  /** Loads the collections in order; returns whether the last one loaded. */
  static boolean load(String... collections) throws Exception {
    // Loader output goes into a discarded buffer. The flag is overwritten on each pass, so only
    // the last collection's result is returned, and an empty call returns false.
    boolean loaded = false;
    for (String collection : collections) {
      loaded = SampleDataLoader.load("gw.sampledata." + collection, new PrintStream(new ByteArrayOutputStream()));
    }
    return loaded;
  }

  static <T> long count(Class<T> type, Predicate<T> condition) {
    return BeanStore.get().all(type).stream().filter(condition).count();
  }

  /**
   * Returns the first bean whose property equals value, or null. A bean whose field is null never
   * matches, and a null result makes the caller's next dereference throw.
   */
  static <T extends KeyableBean> T named(Class<T> type, String property, String value) {
    return BeanStore.get().all(type).stream().filter(b -> value.equals(b.getFieldValue(property))).findFirst().orElse(null);
  }

  @Test
  public void tinySetLoadsZonesRegionsContactsAndCommunity() throws Exception {
    load(TINY);

    List<String> zones = Arrays.asList("HO UW", "Eastern Region", "Western Region");
    // Exactly three zones carry these names, so a zone is neither missing nor made twice.
    assertEquals(3, count(SecurityZone.class, z -> zones.contains(z.getName())));
    // The Sacramento branch spans 48 zones, while the Hawaii branch of Los Angeles has only one.
    assertEquals(48, named(Region.class, "Name", "Sacramento Branch").getRegionZones().length);
    assertEquals(1, named(Region.class, "Name", "Los Angeles Branch - HI").getRegionZones().length);
    assertNotNull(named(entity.Company.class, "Name", "Wright Construction"));
    Organization carrier = Organization.finder.findCarrierOrganization();
    assertEquals("Enigma Fire & Casualty", carrier.getName());
    User aapplegate = PLDependenciesGateway.getUserFinder().findByCredentialName("aapplegate");
    assertTrue(aapplegate.getUserAuthorityProfiles().length > 0);
    assertTrue(count(entity.UWRule.class, r -> "PANumberOfVehicles".equals(r.getFieldValue("Code"))) > 0);
  }

  @Test
  public void aProducerCodesAddressKeepsItsKanjiLines() throws Exception {
    load(TINY);
    // A one-element array gives the lambda a place to write, since it cannot assign a local
    // variable.
    ProducerCode[] code = new ProducerCode[1];
    Transaction.runWithNewBundle(bundle -> code[0] = AbstractSampleDataCollection.loadProducerCode(bundle, "T-KANJI", "Kanji office",
        null, Organization.finder.findCarrierOrganization(), null, null, "1-1 Marunouchi", "丸の内1-1", "Chiyoda", "千代田区",
        State.TC_CA, "100-0005", "US", Currency.TC_USD));

    KeyableBean address = (KeyableBean) code[0].getFieldValue("Address");
    assertEquals("丸の内1-1", address.getFieldValue("AddressLine1Kanji"));
    assertEquals("千代田区", address.getFieldValue("CityKanji"));
    // The Latin city is kept next to its Kanji form, and neither replaces the other.
    assertEquals("Chiyoda", address.getFieldValue("City"));
  }

  @Test
  public void aLoadedCollectionIsSkipped() throws Exception {
    load(TINY);
    // Takes a snapshot of per-type counts after TINY, so reloading can be compared against it.
    Map<String, Integer> before = BeanStore.get().countsByType();

    // A collection already loaded returns false and adds nothing, which the equal counts below
    // confirm.
    assertFalse(load("tiny.TinyZoneData"));
    assertFalse(load("tiny.TinySampleCommunityData"));
    assertEquals(before, BeanStore.get().countsByType());
  }

  @Test
  public void smallSetLoadsCommunityRulesReinsuranceAndAccounts() throws Exception {
    load(TINY);
    load(SMALL);

    // what the producer code search data expects of the small community
    assertNotNull(named(Organization.class, "Name", "Allrisk Insurance"));
    assertNotNull(named(Organization.class, "Name", "Harliquin and Daughter Insurance"));
    assertNotNull(PLDependenciesGateway.getUserFinder().findByCredentialName("chart"));
    assertNotNull(named(ProducerCode.class, "Code", "501-002552"));
    assertNotNull(named(Group.class, "Name", "Los Angeles Branch UW"));
    // The predicate is always true, so this counts every RIProgram, and there must be exactly 5.
    assertEquals(5, count(entity.RIProgram.class, p -> true));

    Account wright = named(Account.class, "AccountNumber", "C000212105");
    assertEquals("Wright Construction", wright.getAccountHolderContact().getName());
    assertEquals(2, wright.getAccountLocations().length);
    // The primary location is the same instance as the first account location, not an equal copy.
    assertSame(wright.getAccountLocations()[0], wright.getPrimaryLocation());
    assertEquals(2, wright.getAccountContactsWithRole(AccountContactRole.TC_NAMEDINSURED).length);
    Account shirley = named(Account.class, "AccountNumber", "C000456356");
    assertEquals("Alicia Shirley", shirley.getAccountHolderContact().getDisplayName());
    assertEquals("Simon Smith", shirley.getAccountContactsWithRole(AccountContactRole.TC_ADDITIONALINTEREST)[0].getDisplayName());
    Map<?, ?> preferences = (Map<?, ?>) PLDependenciesGateway.getUserFinder().findByCredentialName("aapplegate").getFieldValue("Preferences");
    // Only the first preference value is read. It records the last accounts viewed, joined with |.
    assertEquals("{LastAccounts=C000212105|C000143542|S000212121|C000456356}", preferences.values().iterator().next().toString());
  }

  @Test
  public void submissionsTakeTheProductsLinesOnTheAccountsLocationsAndContacts() throws Exception {
    load(TINY);
    load(SMALL);
    String[] insureds = SampleDataConstants.ACCOUNT_COMPANY_NAMES;

    // The boolean picks the end state: false leaves this submission QUOTED, while true for the
    // BusinessOwners one below binds it.
    PolicyPeriod auto = AbstractSampleDataCollection.loadSubmission("T-PA", "C000212105", new Product("PersonalAuto"), new Date(), insureds, false, null);
    assertEquals(PolicyPeriodStatus.TC_QUOTED, auto.getStatus());
    assertEquals(2, ((PersonalAutoLine) auto.getLines()[0]).getVehicles().length);
    assertEquals(1, count(PolicySecNamedInsured.class, r -> r.getBranch() == auto));
    // A draft submission stays in DRAFT, and its dwelling sits on the period's primary location.
    PolicyPeriod home = AbstractSampleDataCollection.loadDraftSubmission("T-HOP", "C000456356", new Product("HOPHomeowners"), new Date(), null, null);
    assertEquals(PolicyPeriodStatus.TC_DRAFT, home.getStatus());
    HOPDwelling dwelling = ((HOPLine) home.getLines()[0]).getHOPCoverageParts()[0].getHOPDwellings()[0];
    assertSame(home.getPrimaryLocation(), dwelling.getPolicyLocation());
    // The home period has 3 policy locations, copied from the account's locations.
    assertEquals(3, home.getPolicyLocations().length);
    assertEquals(1, count(PolicyAddlInterest.class, r -> r.getBranch() == home));
    PolicyPeriod bop = AbstractSampleDataCollection.loadSubmission("T-BOP", "C000212105", new Product("BusinessOwners"), new Date(), insureds, true, null);
    assertEquals(PolicyPeriodStatus.TC_BOUND, bop.getStatus());
    assertEquals(3, ((BusinessOwnersLine) bop.getLines()[0]).getBOPLocations().length);
    assertEquals(2, count(PolicyAddlNamedInsured.class, r -> r.getBranch() == bop));

    // a missing account reaches the caller; a missing driver is reported and no period is made
    assertNull(AbstractSampleDataCollection.loadSubmission("T-PA2", "C000456356", new Product("PersonalAuto"), new Date(), null, false, null));
    try {
      // An unknown account number ends in an EvaluationException whose message names both the
      // account and the submission number.
      AbstractSampleDataCollection.loadSubmission("T-X", "NoSuchAccount", new Product("BusinessOwners"), new Date(), null, false, null);
      fail();
    } catch (EvaluationException e) {
      assertEquals("Cannot find account #NoSuchAccount for generating Submission T-X", e.getMessage());
    }
  }

  @Test
  public void largeSetLoadsAccountsAndAnArchivedBoundPolicyWithItsRenewalAndCancellation() throws Exception {
    load(TINY);
    load(SMALL);
    // The archived policy data loads right after the large accounts, in one load call.
    load("large.LargeSampleAccountData", "large.LargeSampleArchivedPoilcyData");

    PolicyPeriod submission = Job.finder.findJobByJobNumber("123443433").getLatestPeriod();
    assertEquals(Boolean.TRUE, submission.getFieldValue("Archived"));
    assertEquals("BusinessOwners", submission.getPolicy().getProductCode());
    PolicyPeriod renewal = Job.finder.findJobByJobNumber("123467822").getLatestPeriod();
    // The renewal is based on the archived submission, and the cancellation below is based on the
    // renewal, so the jobs form a chain of three.
    assertSame(submission, renewal.getBasedOn());
    PolicyPeriod cancellation = Job.finder.findJobByJobNumber("123467917").getLatestPeriod();
    assertSame(renewal, cancellation.getBasedOn());
    assertEquals(PolicyPeriodStatus.TC_BOUND, cancellation.getStatus());
    assertNotNull(named(Account.class, "AccountNumber", "C000456353"));
  }

  @Test
  public void purgedPolicyDataRemovesWhatItLoadsWhenPurgingIsEnabled() throws Exception {
    // These four parameters are switched on as gw.config system properties, so the purge
    // collection runs its purges.
    String[] parameters = {"PurgeTemporaryPolicyPeriodsEnabled", "PurgeOrphanedPolicyPeriodsEnabled", "PruneAndPurgeJobsEnabled",
        "PersonalDataDestructionEnabled"};
    load(TINY);
    for (String parameter : parameters) {
      System.setProperty("gw.config." + parameter, "true");
    }
    try {
      assertTrue(load("large.LargeSamplePurgedPolicyData"));
    } finally {
      for (String parameter : parameters) {
        System.clearProperty("gw.config." + parameter);
      }
    }

    assertNotNull(named(Account.class, "AccountNumber", "PurgeadDataLoaded"));
    // Purging a whole job leaves no job at all, while the temporary and orphaned cases below keep
    // the job but lose its period.
    assertNull(Job.finder.findJobByJobNumber("PurgedJobSub"));
    assertNull(Job.finder.findJobByJobNumber("PurgedTemporarySub").getLatestPeriod());
    assertNull(Job.finder.findJobByJobNumber("PurgedOrphanChange").getLatestPeriod());
    PolicyPeriod preempting = Job.finder.findJobByJobNumber("PurgedOrphanPreemptingChange").getLatestPeriod();
    assertEquals(PolicyPeriodStatus.TC_BOUND, preempting.getStatus());
    // The bound preempting change shares a policy with the orphan submission, so that policy is
    // kept.
    assertSame(Job.finder.findJobByJobNumber("PurgedOrphanSub").getLatestPeriod().getPolicy(), preempting.getPolicy());
    // A cloned renewal loses its period while the submission it was cloned from keeps its own.
    assertNull(Job.finder.findJobByJobNumber("PurgedCloneRenewal").getLatestPeriod());
    assertNotNull(Job.finder.findJobByJobNumber("PurgedCloneSub").getLatestPeriod());
    assertNull(named(Account.class, "AccountNumber", "PurgedContact"));
  }

  @Test
  public void searchSetLoadsFiveThousandProducerCodesAndTheirAccountsJobs() throws Exception {
    load(TINY);
    load(SMALL);
    load("search.SearchSampleContactData", "search.LargeSampleProducerCodeSearchData");

    // At least 5000 rather than exactly, because TINY and SMALL already add producer codes of
    // their own.
    assertTrue(count(ProducerCode.class, pc -> true) >= 5000);
    assertNotNull(Job.finder.findJobByJobNumber("41489393842"));
    PolicyPeriod pa = Job.finder.findJobByJobNumber("93447325432").getLatestPeriod();
    // This job's period is written under the small set's producer code 501-002552, so it depends
    // on SMALL loaded first.
    assertEquals("501-002552", ((ProducerCode) pa.getFieldValue("ProducerCodeOfRecord")).getCode());
  }

  @Test
  public void jobStatusSetMakesAPolicyPerJobTypeProductAndStatus() throws Exception {
    load(TINY);
    // Counts taken after TINY, so each difference below counts only what the job-status set adds.
    Map<String, Integer> before = BeanStore.get().countsByType();

    assertTrue(load("monolinejobstatus.ProductXJobStatusPolicyData"));

    Map<String, Integer> after = BeanStore.get().countsByType();
    // 8 products x 3 statuses: a submission for each of the 8 job types, and a cancellation
    // under each reinstatement and rewrite as well as on its own
    for (String job : Arrays.asList("Issuance", "PolicyChange", "Reinstatement", "Renewal", "Rewrite", "RewriteNewAccount")) {
      assertEquals(job, 24, after.get(job) - before.getOrDefault(job, 0));
    }
    // 96 is four groups of 24 (8 products × 3 statuses) cancellations.
    assertEquals(96, after.get("Cancellation") - before.getOrDefault("Cancellation", 0));
    // 192 = 8 job types × 24, one submission behind every job made.
    assertEquals(192, after.get("Submission") - before.getOrDefault("Submission", 0));
    // Exactly one quoted renewal and one quoted submission per product, 8 of each.
    assertEquals(8, count(PolicyPeriod.class, p -> p.getJob() instanceof entity.Renewal && p.getStatus() == PolicyPeriodStatus.TC_QUOTED));
    assertEquals(8, count(PolicyPeriod.class, p -> p.getJob() instanceof entity.Submission && p.getStatus() == PolicyPeriodStatus.TC_QUOTED));
  }
}
