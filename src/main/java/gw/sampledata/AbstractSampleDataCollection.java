/*
 * Supplies the shared plumbing that concrete sample-data collections build on: subclasses
 * implement load, isAlreadyLoaded and getCollectionName, and call the static helpers here to
 * create or look up users, organizations, groups, producer codes, contacts, accounts, submissions,
 * policy changes, activities and contingencies. Lookups query one property and either throw
 * EvaluationException when nothing matches or report existence as a boolean. Helpers that take a
 * Bundle write into the caller's bundle. The account, submission, activity and contingency loaders
 * instead put their arguments into one-element arrays and hand a Procedure1 block to
 * runTransactionAsUser, which runs it in a new bundle; afterwards they read the result back from
 * an array. Static counters and name-to-tax-ID maps are shared by every collection, so generated
 * IDs stay unique and a repeated name gets the same tax ID.
 */
package gw.sampledata;

import com.guidewire.pl.system.dependency.CommonDependencies;
import com.guidewire.pl.system.service.context.ServiceToken;
import com.guidewire.pl.system.service.context.ServiceTokenManager;

import entity.Account;
import entity.AccountContact;
import entity.AccountLocation;
import entity.Activity;
import entity.Address;
import entity.AssignableQueue;
import entity.CommissionPlan;
import entity.Company;
import entity.Contingency;
import entity.Credential;
import entity.Group;
import entity.GroupProducerCode;
import entity.GroupRegion;
import entity.IndustryCode;
import entity.Job;
import entity.Organization;
import entity.Person;
import entity.Policy;
import entity.PolicyPeriod;
import entity.ProducerCode;
import entity.ProducerCodeRole;
import entity.Region;
import entity.RegionZone;
import entity.Role;
import entity.SecurityZone;
import entity.UWAuthorityProfile;
import entity.User;
import entity.UserAuthorityProfile;
import entity.UserContact;
import entity.UserProducerCode;
import entity.UserRole;

import gw.account.AccountBaseEnhancement;
import gw.api.builder.AccountBuilder;
import gw.api.builder.AccountContactBuilder;
import gw.api.builder.AccountLocationBuilder;
import gw.api.builder.ActivityBuilder;
import gw.api.builder.AddressBuilder;
import gw.api.builder.BuildingBuilder;
import gw.api.builder.CompanyBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.GroupBuilder;
import gw.api.builder.OrganizationBuilder;
import gw.api.builder.PersonBuilder;
import gw.api.builder.PolicyAddlNamedInsuredBuilder;
import gw.api.builder.PolicyChangeBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.PolicySecNamedInsuredBuilder;
import gw.api.builder.ScheduledItemBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.api.builder.SubmissionBuilderBase;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.api.databuilder.GroupUserBuilder;
import gw.api.databuilder.RegionAllLanguagesBuilder;
import gw.api.databuilder.SecurityZoneAllLanguagesBuilder;
import gw.api.databuilder.ba.BAJurisdictionBuilder;
import gw.api.databuilder.ba.BAVehicleBuilder;
import gw.api.databuilder.ba.BusinessAutoLineBuilder;
import gw.api.databuilder.bop.BOPBuildingBuilder;
import gw.api.databuilder.bop.BOPLineBuilder;
import gw.api.databuilder.bop.BOPLocationBuilder;
import gw.api.databuilder.contact.PolicyAddlInsuredBuilder;
import gw.api.databuilder.contact.PolicyAddlInsuredDetailBuilder;
import gw.api.databuilder.contact.PolicyAddlInterestBuilder;
import gw.api.databuilder.hop.HOPCoveragePartBuilder;
import gw.api.databuilder.hop.HOPDwellingAdditionalInterestBuilder;
import gw.api.databuilder.hop.HOPDwellingAnimalBuilder;
import gw.api.databuilder.hop.HOPDwellingBuilder;
import gw.api.databuilder.hop.HOPDwellingHazardBuilder;
import gw.api.databuilder.hop.HOPLineBuilder;
import gw.api.databuilder.hop.HOPSwimmingPoolBuilder;
import gw.api.databuilder.pa.PAVehicleBuilder;
import gw.api.databuilder.pa.PersonalAutoLineBuilder;
import gw.api.databuilder.pa.PolicyDriverBuilder;
import gw.api.databuilder.pa.VehicleDriverBuilder;
import gw.api.databuilder.wc.WCCoveredEmployeeBuilder;
import gw.api.databuilder.wc.WCJurisdictionBuilder;
import gw.api.databuilder.wc.WorkersCompLineBuilder;
import gw.api.plugin.policyadmin.InvalidPolicyRetrievalException;
import gw.api.productmodel.Product;
import gw.api.system.PCDependenciesGateway;
import gw.api.system.PLDependenciesGateway;
import gw.api.system.database.SequenceUtil;
import gw.api.upgrade.PCCoercions;
import gw.api.util.JurisdictionMappingUtil;
import gw.api.util.StateJurisdictionMappingUtil;
import gw.api.util.StringUtil;
import gw.api.validation.ValidationIssue;
import gw.api.validation.ValidationResult;
import gw.config.CommonServices;
import gw.contingency.ContingencyEnhancement;
import gw.entity.IEntityType;
import gw.internal.gosu.ir.transform.expression.MemberAccessTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.GosuShop;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.enhancements.CoreListEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.IBlock;
import gw.lang.function.IProcedure1;
import gw.lang.function.Procedure0;
import gw.lang.function.Procedure1;
import gw.lang.parser.EvaluationException;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.policy.PolicyPeriodValidation;
import gw.transaction.Transaction;
import gw.util.GWBaseDateCoreEnhancement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import manifold.internal.runtime.Bootstrap;

import typekey.AccountContactRole;
import typekey.AdditionalInsuredType;
import typekey.AdditionalInterestType;
import typekey.AddressType;
import typekey.AutoSync;
import typekey.BusinessType;
import typekey.ContingencyAction;
import typekey.Country;
import typekey.CoveragePartType;
import typekey.Currency;
import typekey.FireProtectClass;
import typekey.GroupType;
import typekey.HOPCoverageForm;
import typekey.HOPSwimmingPoolType;
import typekey.IndustryCodeType;
import typekey.Jurisdiction;
import typekey.NamePrefix;
import typekey.OfficialIDType;
import typekey.PolicyPeriodStatus;
import typekey.PrimaryPhoneType;
import typekey.ProducerStatus;
import typekey.State;
import typekey.UserType;
import typekey.ValidationLevel;
import typekey.VendorType;
import typekey.ZoneType;

/**
 * Base class for sample data collections, with helper methods for loading
 * sample users, groups, contacts, accounts, submissions and related entities.
 */
abstract public class AbstractSampleDataCollection implements IGosuClassObject {
  static {
    // Initializes the manifold runtime once, when the class is first initialized and before any
    // helper below can run.
    Bootstrap.init();
  }

  protected AbstractSampleDataCollection() {
  }

  public abstract void load();

  /**
   * Lets a caller tell whether this collection's data is already present; the *Loaded helpers such
   * as accountLoaded and jobLoaded give yes-or-no database checks an implementation can use.
   */
  public abstract boolean isAlreadyLoaded();

  public abstract String getCollectionName();

  /**
   * Returns the default run-as credential name, which subclasses may override. No helper in this
   * class reads it: every transaction helper here passes null as the user name to
   * runTransactionAsUser.
   */
  public String getRunAsUser() {
    return "su";
  }

  /**
   * Reports the runtime type of this object through the Gosu runtime, as IGosuClassObject
   * requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Per-prefix counters for getNextId. The map is static and so shared by every collection in the
   * process; a prefix's counter is created on first use and never reset.
   */
  static HashMap<String, AtomicInteger> _identifierCounters = new HashMap<String, AtomicInteger>();

  /**
   * Runs blk with the service token switched to userName's user, then restores whatever token was
   * current. When userName is null, or already matches the current token's credential name, the
   * token is left alone and blk runs as the current user. Any Throwable, whether from the token
   * switch or from blk, is printed with descr and swallowed rather than rethrown, so callers learn
   * of a failure only through results the block never set.
   */
  protected static void runBlockAsUser(String userName, String descr, Runnable blk) {
    //noinspection deprecation
    CommonDependencies commonDependencies = PLDependenciesGateway.getCommonDependencies();

    // Captured before anything changes so the finally block can put it back; null when common
    // dependencies are unavailable or no token is set.
    ServiceToken oldToken = commonDependencies == null ? null : commonDependencies.getServiceToken();

    try {
      if (userName != null) {
        ServiceTokenManager serviceTokenManager;
        User userToRunAs;
        User currentUser = oldToken == null ? null : oldToken.getUser();
        Credential credential = currentUser == null ? null : currentUser.getCredential();
        String credentialName = credential == null ? null : credential.getUserName();
        // Tokens are switched only when the requested name differs: if the current user's
        // credential is su and su is requested, the lookup is skipped and the existing token is
        // kept.
        if (!Objects.equals(credentialName, userName)) {
          //noinspection deprecation
          userToRunAs = PLDependenciesGateway.getUserFinder().findByCredentialName(userName);
          //noinspection deprecation
          serviceTokenManager = PLDependenciesGateway.getServiceTokenManager();
          // When no user has that credential name, a null ID is passed to
          // createAuthenticatedToken.
          ServiceToken token = serviceTokenManager.createAuthenticatedToken(userToRunAs == null ? null : userToRunAs.getID());
          //noinspection deprecation
          PLDependenciesGateway.getCommonDependencies().setServiceToken(token);
        }
      }

      blk.run();
    } catch (Throwable t) {
      GosuShop.print("Uncaught throwable in runBlockAsUser while running " + descr);
      t.printStackTrace();
    } finally {
      //noinspection deprecation
      PLDependenciesGateway.getCommonDependencies().setServiceToken(oldToken);
    }
  }

  /**
   * Runs blk in its own new bundle under runBlockAsUser. RunnableProxy adapts a Gosu block to
   * Runnable, and RunWithNewBundleBlock calls Transaction.runWithNewBundle, which passes the fresh
   * bundle to blk. Exceptions from the transaction are swallowed by runBlockAsUser like any other
   * failure.
   */
  protected static void runTransactionAsUser(String userName, String descr, Transaction.BlockRunnable blk) {
    // The single-element array exists only because RunWithNewBundleBlock stores its block that
    // way; only element 0 is run.
    runBlockAsUser(userName, descr, new RunnableProxy(new RunWithNewBundleBlock(new Transaction.BlockRunnable[]{blk})));
  }

  /**
   * Returns prefix followed by the next value of that prefix's counter, starting at 1. With a null
   * format the number is appended as a plain integer: getNextId("test_pp:", null) yields
   * test_pp:1, then test_pp:2. A non-null format is applied through StringUtil.formatNumber
   * instead. Each prefix counts on its own.
   */
  public static String getNextId(String prefix, String format) {
    AtomicInteger counter = _identifierCounters.get(prefix);

    // The first use of a prefix starts its counter at 1.
    if (counter == null) {
      counter = new AtomicInteger(1);
      _identifierCounters.put(prefix, counter);
    }

    return prefix + (format == null ? counter.getAndIncrement() : StringUtil.formatNumber((double) counter.getAndIncrement(), format));
  }

  /**
   * Creates a security zone with the given name and description in bundle b through the
   * all-languages builder. It does not check whether a zone of that name exists;
   * securityZoneLoaded does that.
   */
  protected static SecurityZone loadSecurityZone(Bundle b, String securityZoneName, String descr) {
    SecurityZone retval = new SecurityZoneAllLanguagesBuilder().withName(securityZoneName).withDescription(descr).create(b);


    return retval;
  }

  /**
   * Creates a region named name in b and attaches each given zone. A null array yields a region
   * with no zones. An empty array also adds none, because the loop starts with i at -1 and stops
   * once i reaches length - 1, which for length 0 is already -1.
   */
  protected static Region loadRegion(Bundle b, String name, RegionZone[] regions) {
    Region retval = new RegionAllLanguagesBuilder().withName(name).create(b);
    int regionZoneLen = regions == null ? -1 : regions.length;
    int i = -1;
    RegionZone zone = null;

    if (regions != null) {
      // Walks indexes 0 to length - 1: with three zones, i goes -1, 0, 1, 2, and the loop ends
      // when i equals 2. The same index pattern recurs in the loops below.
      while (i != regionZoneLen - 1) {
        i++;
        zone = regions[i];
        retval.addToRegionZones(zone);
      }
    }

    return retval;
  }

  /**
   * Builds a RegionZone in b from a zone code, a country code string resolved through Country.get,
   * and a zone type. It is not attached to any region until it is passed to loadRegion.
   */
  protected static RegionZone loadRegionZone(Bundle b, String zone, String country, ZoneType regionType) {
    RegionZone retval = new RegionZone(b);
    retval.setCode(zone);
    retval.setCountry(Country.get(country));
    retval.setZoneType(regionType);
    return retval;
  }

  /**
   * Maps a first and last name, joined by one space, to the SSN used for that person. The map
   * starts with fixed entries, and genSSN and buildPerson add to it, so every later build of the
   * same name reuses the same number.
   */
  static HashMap<String, String> repeatedSSNs = new HashMap<String,String>() {{
    put("John Smith", "987-65-4321");
    put("Ray Newton", "342-56-8729");
    put("Helen Delancy", "475-10-6923");
  }};

  /**
   * Next sequence value for generated SSNs; it starts at 1 and grows by 2 for each new name.
   */
  static int ssnGenVal = 1;

  /**
   * Returns the remembered SSN for the name, or generates and remembers a new one. The middle
   * group is ssnGenVal / 10000 as two digits and the last group is ssnGenVal % 10000 as four
   * digits: a value of 12345 gives middle 01 and last 2345. Because the counter stays odd, the
   * last group always ends in an odd digit. buildPerson later parses that last group.
   */
  protected static String genSSN(String first, String last) {
    String ssn
      = repeatedSSNs.get(first+" "+last);
    if(ssn == null) {
      ssn = String.format("989-%02d-%04d", ssnGenVal/10000, ssnGenVal%10000);
      ssnGenVal += 2;  // always odd
      repeatedSSNs.put(first+" "+last, ssn);
    }
    return ssn;
  }

  /**
   * Maps a company name to its FEIN. The map starts with one fixed entry and is extended by
   * genFEIN and buildCompany, so a repeated company name keeps its FEIN.
   */
  static HashMap<String, String> repeatedFEINs = new HashMap<String,String>() {{
    put("Wright Construction", "23-2345678");
  }};

  /**
   * Next sequence value for generated FEINs; it starts at 2 and grows by 2 for each new name.
   */
  static int feinGenVal = 2;

  /**
   * Returns the remembered FEIN for name, or formats feinGenVal as a zero-padded seven-digit
   * suffix, remembers it and advances the counter. The first generated suffix uses 2 and the next
   * uses 4, so generated FEINs end in an even digit.
   */
  protected static String genFEIN(String name) {
    String fein
      = repeatedFEINs.get(name);
    if(fein == null) {
      fein = String.format("77-%07d", feinGenVal);
      feinGenVal += 2;  // always even
      repeatedFEINs.put(name, fein);
    }
    return fein;
  }

  /**
   * Driver whose license state defaults to California; see the three-argument overload.
   */
  protected static PersonBuilder buildDriver(String first, String last) {
    return buildDriver(first, last, State.TC_CA);
  }

  /**
   * Builds a person whose license number is the SSN with its dashes removed, so a name's license
   * number stays as stable as its SSN. The license state is the jurisdiction mapped from state.
   * genSSN runs first, so buildPerson then finds that SSN already remembered for the name.
   */
  protected static PersonBuilder buildDriver(String first, String last, State state) {
    String ssn = genSSN(first,last);
    PersonBuilder retval
    = buildPerson(first, last, null, null, ssn)
      .withLicenseNumber(ssn.replaceAll("-",""))
      .withLicenseState(StateJurisdictionMappingUtil.getJurisdictionMappingForState(state));
    return retval;
  }

  /**
   * True when at least one Credential row has exactly this user name; a null query result counts
   * as no match.
   */
  protected static boolean credentialLoaded(String userName) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::credentialQueryType),
        TypeSystem.getByFullName("entity.Credential", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Credential", "_default_"), "UserName");
    Relop op = Relop.Equals;
    String val = userName;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Boolean hasElements = qresult == null ? null
        : CoreIterableEnhancement.isHasElements(qresult, new LazyTypeResolver(AbstractSampleDataCollection::credentialResultType));
    return hasElements == null ? false : hasElements.booleanValue();
  }

  /**
   * Lazily resolved type handed to the query API. This and the other small *Type methods each
   * resolve an entity or product model type by its full name in the default module.
   */
  private static IType credentialQueryType() {
    return TypeSystem.getByFullName("entity.Credential", "_default_");
  }

  private static IType credentialResultType() {
    return TypeSystem.getByFullName("entity.Credential", "_default_");
  }

  /**
   * Same existence check as credentialLoaded, applied to SecurityZone.Name.
   */
  protected static boolean securityZoneLoaded(String name) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::securityZoneType),
        TypeSystem.getByFullName("entity.SecurityZone", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.SecurityZone", "_default_"), "Name");
    Relop op = Relop.Equals;
    String val = name;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Boolean hasElements = qresult == null ? null
        : CoreIterableEnhancement.isHasElements(qresult, new LazyTypeResolver(AbstractSampleDataCollection::securityZoneResultType));

    return hasElements == null ? false : hasElements.booleanValue();
  }

  private static IType securityZoneType() {
    return TypeSystem.getByFullName("entity.SecurityZone", "_default_");
  }

  private static IType securityZoneResultType() {
    return TypeSystem.getByFullName("entity.SecurityZone", "_default_");
  }

  /**
   * Overload without a kanji name; see the seven-argument version.
   */
  static public Organization loadOrganization(Bundle b, String orgName, BusinessType type,
                                                       boolean carrier, ProducerStatus producerStatus,
                                                       String securityZoneName) {
    return loadOrganization(b, orgName, null, type, carrier, producerStatus, securityZoneName);
  }

  /**
   * Returns an organization in b set up with the given names, type, producer status and root-group
   * security zone. A carrier must have type INSURER and is not created: the existing carrier
   * organization (Carrier = true) is queried and added to b. A non-carrier must not be INSURER,
   * and it is newly built with a public ID of pc: plus the next ORGANIZATION sequence value. The
   * other two combinations throw EvaluationException before anything is written.
   */
  static public Organization loadOrganization(Bundle b, String orgName, String orgNameKanji, BusinessType type,
                                              boolean carrier, ProducerStatus producerStatus,
                                              String securityZoneName) {
    Organization retval = null;
    if (carrier && type != BusinessType.TC_INSURER) {
      throw new EvaluationException("For Organization " + orgName + " attempting to set carrier to " + CommonServices.getCoercionManager().makeStringFrom(type));
    } else if (carrier) {
      Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::organizationType),
          TypeSystem.getByFullName("entity.Organization", "_default_"));
      PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Organization", "_default_"), "Carrier");
      Relop op = Relop.Equals;
      Boolean val = true;
      Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
      IQueryBeanResult qresult = restr.select();
      // b.add brings the queried carrier into b, so the setters below change it within this
      // bundle.
      retval = b.add(qresult == null ? null : (Organization) qresult.getAtMostOneRow());
    } else if (!(type == BusinessType.TC_INSURER)) {
      retval = new OrganizationBuilder().withRootGroupNameAllLanguages(orgName).create(b);
      retval.setPublicID("pc:" + SequenceUtil.next(1, "ORGANIZATION"));
    } else {
      throw new EvaluationException("For Organization " + orgName + " attempting to set non carrier to insurer");
    }
    // Sets both the organization's name and its root group's name to orgName.
    retval.setNameAndRootGroupName(orgName);
    retval.setNameKanji(orgNameKanji);
    (retval == null ? null : (retval.getRootGroup() == null ? (Group) MemberAccessTransformer.autoCreateEntityInstance(retval, "entity.Organization", "RootGroup") : retval.getRootGroup())).setNameKanji(orgNameKanji);
    retval.setType(type);
    retval.setProducerStatus(producerStatus);
    (retval == null ? null : (retval.getRootGroup() == null ? (Group) MemberAccessTransformer.autoCreateEntityInstance(retval, "entity.Organization", "RootGroup") : retval.getRootGroup())).setSecurityZone(findSecurityZone(securityZoneName));
    return retval;
  }

  private static IType organizationType() {
    return TypeSystem.getByFullName("entity.Organization", "_default_");
  }

  /**
   * Single-role overload with no underwriting authority profiles; it passes an empty profile
   * array.
   */
  static public User loadUser(Bundle b, String role, UserType type, Organization o,
                              boolean groupSecurity, boolean isOrgSupervisor,
                              String userName, String email, String firstName, String lastName,
                              String phoneNumber, String address, String city, State state,
                              String zip, String country) {
    return loadUser(b, new String[]{role}, type, o, groupSecurity, isOrgSupervisor,
        userName, email, firstName, lastName, phoneNumber, address, city, state,
        zip, country, new UWAuthorityProfile[0]);
  }


  /**
   * Overload without kanji fields.
   */
  static public User loadUser(Bundle b, String[] roles, UserType type, Organization o,
                              boolean groupSecurity, boolean isOrgSupervisor,
                              String userName, String email, String firstName, String lastName,
                              String phoneNumber, String address, String city, State state,
                              String zip, String country, UWAuthorityProfile[] authProfiles) {
    return loadUser(b, roles, type, o, groupSecurity, isOrgSupervisor,
        userName, email, firstName, lastName, null, null, phoneNumber, address, null, city, null, state,
        zip, country, authProfiles);
  }

  /**
   * Finds the user whose credential has userName, or creates one through createNewUser when none
   * exists, then attaches one UserAuthorityProfile for each entry in authProfiles. An existing
   * user is only added to b; its roles, contact and other fields are not updated from the
   * arguments. Profiles are added in both cases, so each call attaches new profile rows.
   */
  static public User loadUser(Bundle b, String[] roles, UserType type, Organization o,
                              boolean groupSecurity, boolean isOrgSupervisor,
                              String userName, String email, String firstName, String lastName,
                              String firstNameKanji, String lastNameKanji,
                              String phoneNumber, String address, String addressKanji, String city, String cityKanji, State state,
                              String zip, String country, UWAuthorityProfile[] authProfiles) {
    User newUser = null;

    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::userCredentialQueryType),
        TypeSystem.getByFullName("entity.Credential", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Credential", "_default_"), "UserName");
    Relop op = Relop.Equals;
    String val = userName;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    // Selects User rows whose Credential ID is among the IDs of Credentials with that user name,
    // so a single query finds the user by login name.
    Query query1 = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::userQueryType),
        TypeSystem.getByFullName("entity.User", "_default_"));
    String attribute = "Credential";
    InOperation op1 = InOperation.CompareIn;
    Restriction value = restr;
    String referencePath = "ID";
    Table sub = GWISimpleQueryBuilderCoreEnhancement.subselect(query1, attribute, op1, value, referencePath);
    IQueryBeanResult qresult = sub.select();
    newUser = qresult == null ? null : (User) qresult.getAtMostOneRow();
    if (newUser == null) {
      newUser = createNewUser(b, roles, type, o, groupSecurity, isOrgSupervisor,
          userName, email, firstName, lastName, firstNameKanji, lastNameKanji, phoneNumber, address, addressKanji,
          city, cityKanji, state, zip, country);
    } else {
      // Brings the existing user into b so the profile additions below change it within this
      // bundle.
      newUser = b.add(newUser);
    }
    // A null authProfiles array adds nothing, and so does the empty array passed by the
    // single-role overload.
    int authProfilesLen = authProfiles == null ? -1 : authProfiles.length;
    int i = -1;
    UWAuthorityProfile p = null;

    if (authProfiles != null) {
      while (i != authProfilesLen - 1) {
        i++;
        p = authProfiles[i];
        // Each profile row is owned by the user and points at one authority profile.
        UserAuthorityProfile profile = new UserAuthorityProfile(newUser);
        profile.setUWAuthorityProfile(p);
        newUser.addToUserAuthorityProfiles(profile);
      }
    }
    return newUser;
  }

  private static IType userCredentialQueryType() {
    return TypeSystem.getByFullName("entity.Credential", "_default_");
  }

  private static IType userQueryType() {
    return TypeSystem.getByFullName("entity.User", "_default_");
  }

  /**
   * Overload without kanji fields.
   */
  static User createNewUser(Bundle b, String[] roles, UserType type, Organization o,
                                      boolean groupSecurity, boolean isOrgSupervisor,
                                      String userName, String email, String firstName, String lastName,
                                      String phoneNumber, String address, String city, State state,
                                      String zip, String country) {
    return createNewUser(b, roles, type, o, groupSecurity, isOrgSupervisor,
        userName, email, firstName, lastName, null, null, phoneNumber, address, null, city, null, state,
        zip, country);
  }

  /**
   * Creates a new User in b. The user is marked external unless o is a carrier organization; a
   * null o also counts as external. When isOrgSupervisor is set, the user becomes supervisor of
   * o's root group. The credential and contact are created on first access, and the password is
   * set to the hash of a fixed string. Each non-null role is looked up by Role.PublicID, and a
   * role that cannot be found throws EvaluationException. Null entries are skipped, and a null
   * roles array adds no roles.
   */
  static User createNewUser(Bundle b, String[] roles, UserType type, Organization o,
                                      boolean groupSecurity, boolean isOrgSupervisor,
                                      String userName, String email, String firstName, String lastName,
                                      String firstNameKanji, String lastNameKanji,
                                      String phoneNumber, String address, String addressKanji, String city, String cityKanji, State state,
                                      String zip, String country) {
    User newUser = null;

    newUser = new User(b);
    // Kept as a nullable Boolean so a null organization yields null here and then false below,
    // which makes the user external.
    Boolean isCarrier = o == null ? null : o.isCarrier();
    newUser.setExternalUser(!(isCarrier == null ? false : isCarrier.booleanValue()));
    newUser.setOrganizationWithUpdate(o);
    if (isOrgSupervisor) {
      (o == null ? null : (o.getRootGroup() == null ? (Group) MemberAccessTransformer.autoCreateEntityInstance(o, "entity.Organization", "RootGroup") : o.getRootGroup())).setSupervisor(newUser);
    }
    newUser.setUserType(type);
    newUser.setUseProducerCodeSecurity(groupSecurity);
    (newUser.getCredential() == null ? (Credential) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Credential") : newUser.getCredential()).setUserName(userName);
    (newUser.getCredential() == null ? (Credential) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Credential") : newUser.getCredential()).setPassword(PLDependenciesGateway.getCryptUtil().hashPasswordString("gw"));
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setEmailAddress1(email);
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setFirstName(firstName);
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setFirstNameKanji(firstNameKanji);
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setLastName(lastName);
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setLastNameKanji(lastNameKanji);
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setWorkPhone(phoneNumber);
    (newUser.getContact() == null ? (UserContact) MemberAccessTransformer.autoCreateEntityInstance(newUser, "entity.User", "Contact") : newUser.getContact()).setPrimaryPhone(PrimaryPhoneType.TC_WORK);
    // Fills the contact's primary address as a business work address; setAddressFields writes
    // directly into the Address it receives.
    setAddressFields(newUser.getContact() == null ? null : newUser.getContact().getPrimaryAddress(), AddressType.TC_BUSINESS, "Work address", address, addressKanji, city, cityKanji, state, zip, country);
    if (roles != null) {
      for (String role : roles) {
        if (role != null) {
          // The role row is owned by the new user; its Role is resolved by public ID just below.
          UserRole userRole = new UserRole(newUser);
          userRole.setUser(newUser);
          Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::roleQueryType),
              TypeSystem.getByFullName("entity.Role", "_default_"));
          PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Role", "_default_"), "PublicID");
          Relop op = Relop.Equals;
          String val = role;
          Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
          IQueryBeanResult qresult = restr.select();
          userRole.setRole(qresult == null ? null : (Role) qresult.getAtMostOneRow());
          // Throws when the role public ID matches no Role, naming both the user and the missing
          // role.
          if ((userRole == null ? null : userRole.getRole()) == null) {
            throw new EvaluationException("For user " + userName + " Could not find user role " + role + ".");
          }
        }
      }
    }
    return newUser;
  }

  private static IType roleQueryType() {
    return TypeSystem.getByFullName("entity.Role", "_default_");
  }

  /**
   * Overload without a kanji group name.
   */
  static protected Group loadGroup(Bundle b, String groupName, Group parent, GroupType type, String securityZoneName,
                                   User supervisor, User[] users, String branchCode, Organization o, String regionString) {
    return loadGroup(b, groupName, null, parent, type, securityZoneName, supervisor, users, branchCode, o, regionString);
  }

  /**
   * Creates a group in b under parent, with the given type and supervisor and the security zone
   * looked up by name, which must exist. Each user in users is joined through a GroupUser row. The
   * branch code is stored only for BRANCHUW groups and ignored otherwise. Unless regionString is
   * exactly the empty string, a GroupRegion links the group to the region of that name, which
   * findRegion requires to exist; a null regionString also goes to findRegion.
   */
  static protected Group loadGroup(Bundle b, String groupName, String groupNameKanji, Group parent, GroupType type, String securityZoneName,
                                   User supervisor, User[] users, String branchCode, Organization o, String regionString) {
    Group newGroup = (((new GroupBuilder()
        .withName(groupName)
        .withNameKanji(groupNameKanji))
        .withParent(parent)
        .withGroupType(type))
        .withSecurityZone(findSecurityZone(securityZoneName))
        .withSupervisor(supervisor))
        .create(b);

    int usersLen = users == null ? -1 : users.length;
    int i = -1;
    User user = null;

    if (users != null) {
      while (i != usersLen - 1) {
        i++;
        user = users[i];
        joinUserToGroup(user, newGroup, b);
      }
    }
    if (type == GroupType.TC_BRANCHUW) {
      newGroup.setBranchCode(branchCode);
    }
    newGroup.setOrganization(o);
    if (!Objects.equals(regionString, "")) {
      GroupRegion gr = new GroupRegion(newGroup);
      gr.setGroup(newGroup);
      gr.setRegion(findRegion(regionString));
    }
    return newGroup;
  }

  /**
   * Overload that uses USD as the commission plan currency.
   */
  static protected ProducerCode loadProducerCode(Bundle b, String code, String desc, Group branch,
                                                 Organization o, Group[] groups, User[] users) {
    return loadProducerCode(b, code, desc, branch, o, groups, users, Currency.TC_USD);
  }

  /**
   * Creates an active producer code in b with a public ID of pc: plus the next PRODUCERCODE
   * sequence value, belonging to o. It makes sure a commission plan exists in curr and checks that
   * a given branch has a branch code and belongs to the carrier organization. It then joins o's
   * root group, each user and each group, and attaches a ProducerCodeRole with the producer role.
   * A failed check throws EvaluationException after the code has already been created in b.
   */
  static protected ProducerCode loadProducerCode(Bundle b, String code, String desc, Group branch,
                                                 Organization o, Group[] groups, User[] users, Currency curr) {
    // Wrapped in a one-element array so CurrencyMatchFilter can read it.
    Currency[] currency = {curr};
    ProducerCode pc = new ProducerCode(b);
    pc.setPublicID("pc:" + SequenceUtil.next(1, "PRODUCERCODE"));
    pc.setCode(code);
    pc.setDescription(desc);
    pc.setProducerStatus(ProducerStatus.TC_ACTIVE);
    pc.setOrganization(o);
    // add a commission plan for the currency unless one exists already
    CommissionPlan[] plansInCurrency = (CommissionPlan[]) CoreArrayEnhancement.where(pc.getCommissionPlans(),
        new LazyTypeResolver(AbstractSampleDataCollection::commissionPlanType), new CurrencyMatchFilter(currency));
    // Adds a plan for the currency only when the filter finds none among the existing plans; for
    // example, a new code with no plans gets one USD plan under the default overload.
    if (plansInCurrency != null && CoreArrayEnhancement.isIsEmpty(plansInCurrency)) {
      pc.addCommissionPlanForCurrency((currency [0]));
    }
    pc.findCommissionPlanByCurrency((currency [0]));
    // A group without a branch code is rejected as a branch.
    if (branch != null && branch.getBranchCode() == null) {
      throw new EvaluationException("On ProducerCode " + code + " branch '" + CommonServices.getCoercionManager().makeStringFrom(branch) + "' is not a branch");
    }
    // The branch must belong to the carrier organization returned by Organization.finder.
    if (branch != null && !Objects.equals(branch.getOrganization(), Organization.finder.findCarrierOrganization())) {
      throw new EvaluationException("On ProducerCode " + code + " branch '" + CommonServices.getCoercionManager().makeStringFrom(branch) + "' is not in carrier organization");
    }
    pc.setBranch(branch);
    // o's root group is joined first, then each user and each extra group; a null o passes a null
    // group here.
    joinGroupToProducerCode((o == null ? null : o.getRootGroup()), pc);
    int usersLen = users == null ? -1 : users.length;
    int i = -1;
    User u = null;

    if (users != null) {
      while (i != usersLen - 1) {
        i++;
        u = users[i];
        // joinUserToProducerCode also gives the user the producer role on this code, and it throws
        // if that role is missing.
        joinUserToProducerCode(u, pc);
      }
    }
    int groupsLen = groups == null ? -1 : groups.length;
    i = -1;
    Group g = null;

    if (groups != null) {
      while (i != groupsLen - 1) {
        i++;
        g = groups[i];
        joinGroupToProducerCode(g, pc);
      }
    }
    //Set producer code roles
    ProducerCodeRole pcr = new ProducerCodeRole(pc);
    pcr.setProducerCode(pc);
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::producerRoleType),
        TypeSystem.getByFullName("entity.Role", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Role", "_default_"), "PublicID");
    Relop op = Relop.Equals;
    // The same producer role is queried both for this code role and for each user join.
    String val = "producer";
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    pcr.setRole(qresult == null ? null : (Role) qresult.getAtMostOneRow());
    if ((pcr == null ? null : pcr.getRole()) == null) {
      throw new EvaluationException("On ProducerCode " + code + " Cannot find Role \"producercode\"");
    }
    return pc;
  }

  private static IType commissionPlanType() {
    return TypeSystem.getByFullName("entity.CommissionPlan", "_default_");
  }

  private static IType producerRoleType() {
    return TypeSystem.getByFullName("entity.Role", "_default_");
  }

  /**
   * Predicate for CoreArrayEnhancement.where. It is true when the plan's currency equals
   * currency[0]; a null plan counts as having a null currency.
   */
  public static class CurrencyMatchFilter extends Function1 {
    private final Currency[] currency;

    public CurrencyMatchFilter(Currency[] currency) {
      this.currency = currency;
    }

    public final Object invoke(Object VAR_elt) {
      CommissionPlan elt = (CommissionPlan) VAR_elt;

      return Objects.equals(elt == null ? null : elt.getCurrency(), currency[0]);
    }
  }

  /**
   * Overload in USD that also sets a business address, without kanji fields.
   */
  static protected ProducerCode loadProducerCode(Bundle b, String code, String desc, Group branch,
                                                 Organization o, Group[] groups, User[] users,
                                                 String address, String city, State state, String zip, String country) {
    return loadProducerCode(b, code, desc, branch, o, groups, users, address, null, city, null, state, zip, country, Currency.TC_USD);

  }

  /**
   * Creates the producer code as above, then gives it a new Address owned by the code and fills it
   * as a business work address.
   */
  static protected ProducerCode loadProducerCode(Bundle b, String code, String desc, Group branch,
                                                 Organization o, Group[] groups, User[] users,
                                                 String address, String addressKanji, String city, String cityKanji, State state, String zip, String country,
                                                 Currency curr) {
    ProducerCode retval = loadProducerCode(b, code, desc, branch, o, groups, users, curr);
    Address addr = new Address(retval);
    retval.setAddress(addr);
    setAddressFields(addr, AddressType.TC_BUSINESS, "Work address", address, addressKanji, city, cityKanji, state, zip, country);
    return retval;
  }

  /**
   * Overload without kanji fields.
   */
  static protected Company loadCompany(Bundle b, String email, String workPhone, String name, String address,
                                       String city, String state, String zip, String country) {
    return loadCompany(b, email, workPhone, name, null, address, null, city, null, state, zip, country);
  }

  /**
   * Creates a Company directly in b rather than through a builder. The work phone is copied to the
   * fax phone, and work is chosen as the primary phone. The state string is resolved with
   * State.get, and setAddressFields resolves the country string with Country.get. Unlike the
   * builder-based loadCompany overloads below, this sets no FEIN, public ID or AutoSync value.
   */
  static protected Company loadCompany(Bundle b, String email, String workPhone, String name, String nameKanji, String address,
                                       String addressKanji, String city, String cityKanji, String state, String zip, String country) {
    Company retval = new Company(b);
    retval.setName(name);
    retval.setNameKanji(nameKanji);
    retval.setEmailAddress1(email);
    retval.setWorkPhone(workPhone);
    retval.setFaxPhone(workPhone);
    retval.setPrimaryPhone(PrimaryPhoneType.TC_WORK);
    retval.setPrimaryAddress(new Address(retval));
    setAddressFields((retval == null ? null : retval.getPrimaryAddress()) == null ? null : retval.getPrimaryAddress(), AddressType.TC_BUSINESS, "Work address", address, addressKanji, city, cityKanji, State.get(state), zip, country);
    return retval;
  }

  /**
   * Creates a queue in b owned by group, storing subGroupVisible as given.
   */
  protected static AssignableQueue loadAssignableQueue(Bundle b, Group group, String name, boolean subGroupVisible) {
    AssignableQueue queue = new AssignableQueue(b);
    queue.setGroup(group);
    queue.setName(name);
    queue.setSubGroupVisible(subGroupVisible);
    return queue;
  }

  /**
   * Overload without kanji fields.
   */
  protected static void setAddressFields(Address addr, AddressType type, String desc, String line1, String city,
                                         State state, String zip, String country) {
    setAddressFields(addr, type, desc, line1, null, city, null, state, zip, country);
  }

  /**
   * Writes every field onto addr, nulls included, so any value already there is replaced. The
   * country string becomes a typekey through Country.get.
   */
  protected static void setAddressFields(Address addr, AddressType type, String desc, String line1, String line1Kanji,
                                         String city, String cityKanji, State state, String zip, String country) {
    addr.setAddressType(type);
    addr.setDescription(desc);
    addr.setAddressLine1(line1);
    addr.setAddressLine1Kanji(line1Kanji);
    addr.setCity(city);
    addr.setCityKanji(cityKanji);
    addr.setState(state);
    addr.setPostalCode(zip);
    addr.setCountry(Country.get(country));
  }

  /**
   * Adds user to group by building a GroupUser row in b.
   */
  protected static void joinUserToGroup(User user, Group group, Bundle b) {
    new GroupUserBuilder().onUser(user).onGroup(group).create(b);
  }

  /**
   * Creates a UserProducerCode owned by user that links it to pc, with the role whose public ID is
   * producer. Throws EvaluationException when that role does not exist.
   */
  protected static void joinUserToProducerCode(User user, ProducerCode pc) {
    UserProducerCode join = new UserProducerCode(user);
    join.setUser(user);
    join.setProducerCode(pc);
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::userProducerRoleType),
        TypeSystem.getByFullName("entity.Role", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Role", "_default_"), "PublicID");
    Relop op = Relop.Equals;
    String val = "producer";
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    join.setRole(qresult == null ? null : (Role) qresult.getAtMostOneRow());
    if (join.getRole() == null) {
      throw new EvaluationException("Cannot find Role \"producercode\"");
    }
  }

  private static IType userProducerRoleType() {
    return TypeSystem.getByFullName("entity.Role", "_default_");
  }

  /**
   * Creates a GroupProducerCode owned by group that links it to pc; no role is set on this join.
   */
  protected static void joinGroupToProducerCode(Group group, ProducerCode pc) {
    GroupProducerCode join = new GroupProducerCode(group);
    join.setGroup(group);
    join.setProducerCode(pc);
  }

  /**
   * Returns the user with this credential name, throwing EvaluationException instead of returning
   * null.
   */
  protected static User findUser(String credentialName) {
    User user = PLDependenciesGateway.getUserFinder().findByCredentialName(credentialName);
    if (user == null) {
      throw new EvaluationException("Could not find user " + credentialName + ".");
    }
    return user;
  }

  /**
   * Returns the first group whose Name equals groupName; when names repeat, the query decides
   * which group comes first. Throws EvaluationException when none matches.
   */
  static protected Group findGroup(String groupName) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::groupQueryType),
        TypeSystem.getByFullName("entity.Group", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Group", "_default_"), "Name");
    Relop op = Relop.Equals;
    String val = groupName;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Group g = (Group) (qresult == null ? null : qresult.getFirstResult());
    if (g == null) {
      throw new EvaluationException("Could not find group " + groupName + ".");
    }
    return g;
  }

  private static IType groupQueryType() {
    return TypeSystem.getByFullName("entity.Group", "_default_");
  }

  /**
   * Returns the first organization with this exact name, or throws EvaluationException when none
   * matches.
   */
  static protected Organization findOrganization(String name) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::organizationQueryType),
        TypeSystem.getByFullName("entity.Organization", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Organization", "_default_"), "Name");
    Relop op = Relop.Equals;
    String val = name;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Organization o = (Organization) (qresult == null ? null : qresult.getFirstResult());
    if (o == null) {
      throw new EvaluationException("Could not find organization " + name + ".");
    }
    return o;
  }

  private static IType organizationQueryType() {
    return TypeSystem.getByFullName("entity.Organization", "_default_");
  }

  /**
   * Returns the first security zone with this exact name, or throws EvaluationException;
   * loadOrganization and loadGroup rely on this to require existing zones.
   */
  static protected SecurityZone findSecurityZone(String name) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::securityZoneQueryType),
        TypeSystem.getByFullName("entity.SecurityZone", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.SecurityZone", "_default_"), "Name");
    Relop op = Relop.Equals;
    String val = name;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    SecurityZone s = (SecurityZone) (qresult == null ? null : qresult.getFirstResult());

    if (s == null) {
      throw new EvaluationException("Could not find security zone " + name + ".");
    }
    return s;
  }

  private static IType securityZoneQueryType() {
    return TypeSystem.getByFullName("entity.SecurityZone", "_default_");
  }

  /**
   * Returns the first region with this exact name, or throws EvaluationException when none
   * matches.
   */
  static protected Region findRegion(String regionName) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::regionQueryType),
        TypeSystem.getByFullName("entity.Region", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Region", "_default_"), "Name");
    Relop op = Relop.Equals;
    String val = regionName;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Region r = (Region) (qresult == null ? null : qresult.getFirstResult());

    if (r == null) {
      throw new EvaluationException("Could not find Region " + regionName + ".");
    }
    return r;
  }

  private static IType regionQueryType() {
    return TypeSystem.getByFullName("entity.Region", "_default_");
  }


  /**
   * True when at least one Company has exactly this name.
   */
  protected static boolean companyLoaded(String name) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::companyQueryType),
        TypeSystem.getByFullName("entity.Company", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Company", "_default_"), "Name");
    Relop op = Relop.Equals;
    String val = name;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Boolean hasElements = qresult == null ? null
        : CoreIterableEnhancement.isHasElements(qresult, new LazyTypeResolver(AbstractSampleDataCollection::companyResultType));
    return hasElements == null ? false : hasElements.booleanValue();
  }

  private static IType companyQueryType() {
    return TypeSystem.getByFullName("entity.Company", "_default_");
  }

  private static IType companyResultType() {
    return TypeSystem.getByFullName("entity.Company", "_default_");
  }

  /**
   * Starts a PersonBuilder with the names, an SSN official ID and the tax ID. A null taxID is
   * replaced by the name's remembered or generated SSN. A supplied taxID is remembered for the
   * name unless one is already recorded; in that case the map keeps the old value while this
   * builder uses the new one. The builder's integer seed is the text after index 7, the last group
   * in ddd-dd-dddd form: 123-45-6789 gives 6789. A tax ID in another shape can make parseInt throw
   * NumberFormatException.
   */
  protected static PersonBuilder buildPerson(String firstName, String lastName,
                                                          String firstNameKanji, String lastNameKanji, String taxID) {
    if (taxID == null) {
      taxID = genSSN(firstName,lastName);
    }
    else if (!repeatedSSNs.containsKey(firstName + " " + lastName)) {
      repeatedSSNs.put(firstName + " " + lastName, taxID);
    }

    PersonBuilder retval = (((new PersonBuilder(Integer.parseInt(taxID.substring(7)),false)
            .withFirstName(firstName))
            .withLastName(lastName))
            .withFirstNameKanji(firstNameKanji))
            .withLastNameKanji(lastNameKanji);
    retval.withOfficialID(OfficialIDType.TC_SSN, taxID);
    retval.withTaxID(taxID);
    return retval;
  }

  /**
   * Overload with no tax ID, so one is generated or reused for the name.
   */
  protected static void loadPerson(Bundle b, NamePrefix namePrefix, String firstName, String lastName,
                                            PrimaryPhoneType phoneType, String phoneNumber,
                                            VendorType vendorType, AddressType addressType,
                                            String addressLine1, String addressCity, State addressState,
                                            String addressZIP, String addressCountry) {
           loadPerson(b, namePrefix, firstName, lastName, phoneType, phoneNumber, vendorType, addressType,
                   addressLine1, addressCity, addressState, addressZIP, addressCountry, (String) null);
  }

  /**
   * Overload without kanji fields and with no extra builder changes.
   */
  protected static void loadPerson(Bundle b, NamePrefix namePrefix, String firstName, String lastName,
                                            PrimaryPhoneType phoneType, String phoneNumber,
                                            VendorType vendorType, AddressType addressType,
                                            String addressLine1, String addressCity, State addressState,
                                            String addressZIP, String addressCountry, String taxID) {
           loadPerson(b, namePrefix, firstName, lastName, null, null, phoneType, phoneNumber,
                   vendorType, addressType, addressLine1, null, addressCity, null, addressState,
                   addressZIP, addressCountry, taxID, new NoOpPersonBuilderProcedure());
  }

  /**
   * Overload without an address-line kanji value; a null doAdditions becomes the no-op procedure.
   */
  protected static void loadPerson(Bundle b, NamePrefix namePrefix, String firstName, String lastName,
                                            String firstNameKanji, String lastNameKanji,
                                            PrimaryPhoneType phoneType, String phoneNumber,
                                            VendorType vendorType, AddressType addressType,
                                            String addressLine1, String addressCity, String addressCityKanji, State addressState,
                                            String addressZIP, String addressCountry, String taxID,
                                            IProcedure1<PersonBuilder> doAdditions) {
           loadPerson(b, namePrefix, firstName, lastName, firstNameKanji, lastNameKanji, phoneType, phoneNumber,
                   vendorType, addressType, addressLine1, null, addressCity, addressCityKanji, addressState,
                   addressZIP, addressCountry, taxID,
                   doAdditions == null ? new NoOpPersonBuilderProcedure() : doAdditions);
  }

  /**
   * Overload without kanji fields; a null doAdditions becomes the no-op procedure.
   */
  protected static void loadPerson(Bundle b, NamePrefix namePrefix, String firstName, String lastName,
                                            PrimaryPhoneType phoneType, String phoneNumber,
                                            VendorType vendorType, AddressType addressType,
                                            String addressLine1, String addressCity, State addressState,
                                            String addressZIP, String addressCountry, String taxID,
                                            IProcedure1<PersonBuilder> doAdditions) {
           loadPerson(b, namePrefix, firstName, lastName, null, null, phoneType, phoneNumber,
                   vendorType, addressType, addressLine1, null, addressCity, null, addressState,
                   addressZIP, addressCountry, taxID,
                   doAdditions == null ? new NoOpPersonBuilderProcedure() : doAdditions);
  }

  /** This version takes a procedure allowing subclasses to modify the
   * builders before the data is persisted.
   */
  protected static void loadPerson(Bundle b, NamePrefix namePrefix, String firstName, String lastName,
                                            String firstNameKanji, String lastNameKanji,
                                            PrimaryPhoneType preferredPrimaryType, String phoneNumber,
                                            VendorType vendorType, AddressType addressType,
                                            String addressLine1, String addressLine1Kanji,
                                            String addressCity, String addressCityKanji, State addressState,
                                            String addressZIP, String addressCountry, String taxID,
                                            IProcedure1<PersonBuilder> doAdditions) {
    // The tax ID, official ID and builder seed all come from buildPerson, so the same name gets
    // the same SSN across calls.
    PersonBuilder p = buildPerson(firstName, lastName, firstNameKanji,lastNameKanji,taxID);
    p
      .withPrefix(namePrefix)
      .withVendorType(vendorType)
      .withAddress(makeAddressBuilder(addressType, addressLine1, addressLine1Kanji,
                                      addressCity, addressCityKanji, addressState, addressZIP, addressCountry));
    // The number goes into the field that matches the preferred type. For any other type, null
    // included, the number is dropped while the primary phone type is still set.
    if (preferredPrimaryType == PrimaryPhoneType.TC_WORK) {
      p.withWorkPhone(phoneNumber);
    }
    else if (preferredPrimaryType == PrimaryPhoneType.TC_HOME) {
      p.withHomePhone(phoneNumber);
    }
    else if (preferredPrimaryType == PrimaryPhoneType.TC_MOBILE) {
      p.withCellPhone(phoneNumber);
    }
    p .withPrimaryPhone(preferredPrimaryType);
    // doAdditions runs after all the standard settings and before create, so its changes override
    // them.
    doAdditions.invoke(p);

    Person pp = p.create(b);
    // Person public IDs are test_pp: plus a counter shared by every person created here, giving
    // test_pp:1, then test_pp:2.
    pp.setPublicID(AbstractSampleDataCollection.getNextId("test_pp:", null));
    // Every person created through this method has AutoSync suspended.
    pp.setAutoSync(AutoSync.TC_SUSPENDED);
  }

  /**
   * Procedure that leaves the builder unchanged; the person overloads use it when no additions are
   * wanted.
   */
  static public class NoOpPersonBuilderProcedure extends Procedure1 {
    public final void invoke(Object VAR_p) {
      PersonBuilder p = (PersonBuilder) VAR_p;
    }
  }

  /**
   * Starts a CompanyBuilder with the name, a FEIN official ID and the tax ID. A null fein is
   * replaced by genFEIN; a supplied one is remembered for the name unless one is already recorded.
   * The builder seed is the text from index 6, the last four digits of a dd-ddddddd FEIN:
   * 12-3456789 gives 6789.
   */
  protected static CompanyBuilder buildCompany(String companyName, String fein) {
    if (fein == null) {
      fein = genFEIN(companyName);
    }
    else if (!repeatedFEINs.containsKey(companyName)) {
        repeatedFEINs.put(companyName, fein);
    }
    CompanyBuilder c = ((new CompanyBuilder(Integer.parseInt(fein.substring(6)),false)
            .withCompanyName(companyName))
            .withOfficialID(OfficialIDType.TC_FEIN, fein))
            .withTaxID(fein);
    return c;
  }

  /**
   * Overload with a generated or remembered FEIN.
   */
  protected static void loadCompany(Bundle b, String companyName, String workPhone,
                                 VendorType vendorType, boolean preferred,
                                 AddressType addressType, String addressLine1, String addressCity,
                                 State addressState, String addressZIP, String addressCountry) {
           loadCompany(b, companyName, workPhone, vendorType, preferred, addressType, addressLine1,
                   addressCity, addressState, addressZIP, addressCountry, (String) null);
  }

  /**
   * Overload without kanji fields and with no extra builder changes.
   */
  protected static void loadCompany(Bundle b, String companyName, String workPhone,
                                 VendorType vendorType, boolean preferred,
                                 AddressType addressType, String addressLine1, String addressCity,
                                 State addressState, String addressZIP, String addressCountry,
                                 String fein) {
           loadCompany(b, companyName, null, workPhone, vendorType, preferred, addressType,
                   addressLine1, null, addressCity, null, addressState, addressZIP, addressCountry,
                   fein, new NoOpCompanyBuilderProcedure());
  }

  /**
   * Overload without an address-line kanji value. doAdditions is passed through unchanged, with no
   * null substitution.
   */
  protected static void loadCompany(Bundle b, String companyName, String companyNameKanji, String workPhone,
                                 VendorType vendorType, boolean preferred,
                                 AddressType addressType, String addressLine1, String addressCity,
                                 String addressCityKanji, State addressState, String addressZIP, String addressCountry,
                                 String fein, IProcedure1<CompanyBuilder> doAdditions) {
           loadCompany(b, companyName, companyNameKanji, workPhone, vendorType, preferred, addressType,
                   addressLine1, null, addressCity, addressCityKanji, addressState, addressZIP, addressCountry,
                   fein, doAdditions);

  }

  /** This version takes a procedure allowing subclasses to modify the
   * builders before the data is persisted.
   */
  protected static void loadCompany(Bundle b, String companyName, String companyNameKanji, String workPhone,
                                 VendorType vendorType, boolean preferred,
                                 AddressType addressType, String addressLine1, String addressLine1Kanji,
                                 String addressCity, String addressCityKanji, State addressState, String addressZIP, String addressCountry,
                                 String fein, IProcedure1<CompanyBuilder> doAdditions) {
    // buildCompany already sets the name; it is set again here along with the kanji name, phone,
    // preferred flag and address.
    CompanyBuilder c = buildCompany(companyName, fein);
    ((((c
      .withCompanyName(companyName))
      .withCompanyNameKanji(companyNameKanji))
      .withWorkPhone(workPhone))
      .withPreferred(preferred))
      .withAddress(makeAddressBuilder(addressType, addressLine1, addressLine1Kanji,
                                      addressCity, addressCityKanji, addressState, addressZIP, addressCountry));
    // Called without a null check, so a null procedure reaching here would fail; the shorter
    // overloads supply NoOpCompanyBuilderProcedure.
    doAdditions.invoke(c);
    Company cc = c.create(b);
    // Company public IDs use their own test_pc: counter, separate from the person counter.
    cc.setPublicID(AbstractSampleDataCollection.getNextId("test_pc:", null));
    cc.setAutoSync(AutoSync.TC_SUSPENDED);
  }

  /**
   * No-op procedure for the company overloads.
   */
  public static class NoOpCompanyBuilderProcedure extends Procedure1 {
    public final void invoke(Object VAR_c) {
      CompanyBuilder c = (CompanyBuilder) VAR_c;
    }
  }

  /**
   * Assembles an AddressBuilder from the parts and resolves the country code string with
   * Country.get. Nothing is persisted until a contact builder that holds it is created.
   */
  protected static AddressBuilder makeAddressBuilder(AddressType addressType,
                                                         String addressLine1, String addressLine1Kanji,
                                                         String addressCity, String addressCityKanji,
                                                         State addressState, String addressZIP,
                                                         String addressCountry) {
    return (((((((new AddressBuilder()
            .asType(addressType))
            .withAddressLine1(addressLine1))
            .withAddressLine1Kanji(addressLine1Kanji))
            .withCity(addressCity))
            .withCityKanji(addressCityKanji))
            .withState(addressState))
            .withPostalCode(addressZIP))
            .withCountry(Country.get(addressCountry));
  }

  /**
   * True when an Account with exactly this account number exists.
   */
  protected static boolean accountLoaded(String accountNumber) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::accountQueryType),
        TypeSystem.getByFullName("entity.Account", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Account", "_default_"), "AccountNumber");
    Relop op = Relop.Equals;
    String val = accountNumber;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Boolean hasElements = qresult == null ? null
        : CoreIterableEnhancement.isHasElements(qresult, new LazyTypeResolver(AbstractSampleDataCollection::accountResultType));
    return hasElements == null ? false : hasElements.booleanValue();
  }

  private static IType accountQueryType() {
    return TypeSystem.getByFullName("entity.Account", "_default_");
  }

  private static IType accountResultType() {
    return TypeSystem.getByFullName("entity.Account", "_default_");
  }

  /**
   * Overload whose additions are DefaultAccountAdditions over insuredNames.
   */
  static protected Account loadCompanyAccount(String accountNumber, String pubID, String companyName,
                                           String sic, String workPhone, String[] insuredNames) {
    return loadCompanyAccount(accountNumber, pubID, companyName, sic, workPhone, new DefaultAccountAdditions(new String[][]{insuredNames}));
  }

  /**
   * Returns the company that matches both name and work phone, or null when none does; both
   * restrictions apply to the same query.
   */
  static protected Company findCompany(String name, String workPhone) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::companyFinderType),
        TypeSystem.getByFullName("entity.Company", "_default_"));
    GWISimpleQueryBuilderCoreEnhancement.compare(query, "Name", Relop.Equals, name);
    GWISimpleQueryBuilderCoreEnhancement.compare(query, "WorkPhone", Relop.Equals, workPhone);
    IQueryBeanResult qresult = query.select();
    return qresult == null ? null : (Company) qresult.getAtMostOneRow();
  }

  private static IType companyFinderType() {
    return TypeSystem.getByFullName("entity.Company", "_default_");
  }

  /**
   * Creates an account in its own transaction and returns it, or null if the block failed, because
   * runBlockAsUser swallows errors. A company with the same name and phone is looked up first and
   * used as account holder; if none exists, a new company contact with a generated FEIN is built.
   * Arguments travel to CompanyAccountBlock in one-element arrays, and the account comes back in
   * result[0].
   */
  static protected Account loadCompanyAccount(String accountNumber, String pubID, final String companyName,
                                              final String sic, final String workPhone,
                                              final IProcedure1<AccountBuilder> doAccountAdditions) {
    final String[] accountNumber_ = {accountNumber};
    final String[] publicID_ = {pubID};
    final String[] companyName_ = {companyName};
    final String[] industryCode_ = {sic};
    final String[] phoneNumber_ = {workPhone};
    final IProcedure1[] doAccountAdditions_ = {doAccountAdditions};

    // Looked up before the transaction starts, so a found company comes from outside the block's
    // bundle and is handed to the builder as it is.
    final Company[] existingCompany = {findCompany(companyName_[0], phoneNumber_[0])};
    final Account[] result = {null};

    // A null user name means the block runs under the current service token.
    runTransactionAsUser(null, "CompanyAccount " + accountNumber_ [0],
      new BlockRunnableProxy(
        new CompanyAccountBlock(result, phoneNumber_, existingCompany, companyName_,
                                doAccountAdditions_, accountNumber_, publicID_, industryCode_)
      ));

    return result[0];
  }

  /**
   * Default account additions: a TX location numbered 1 and an NY location numbered 2, one driver
   * from buildDriver added as driver only, and one named-insured company for each name in
   * companyNames[0]. A null name list adds no companies.
   */
  public static class DefaultAccountAdditions extends Procedure1 {

    private final String[][] companyNames;

    public DefaultAccountAdditions(String[][] companyNames) {
      this.companyNames = companyNames;
    }

    public final void invoke(Object VAR_acctBldr) {
      AccountBuilder acctBldr = (AccountBuilder) VAR_acctBldr;

      List<State> locations = new ArrayList<State>();
      locations.add(State.TC_TX);
      locations.add(State.TC_NY);
      addLocations(acctBldr,locations);
      PersonBuilder[] drivers = new PersonBuilder[1];
      drivers[0] = AbstractSampleDataCollection.buildDriver("John", "Smith");
      AbstractSampleDataCollection.addDrivers(acctBldr,drivers, false);
      AbstractSampleDataCollection.addCompanyContacts(acctBldr,companyNames[0]);
    }
  }

  /**
   * Transaction body for loadCompanyAccount. It builds the account with the given public ID,
   * number and SIC industry code, chooses the account holder, and lets the additions procedure
   * adjust the builder. It then creates the account in the bundle and stores it in result[0].
   */
  static public class CompanyAccountBlock extends Procedure1 {
      private final Account[] result;
      private final String[] phoneNumber;
      private final Company[] existingCompany;
      private final String[] companyName;
      private final IProcedure1[] doAccountAdditions;
      private final String[] accountNumber;
      private final String[] publicID;
      private final String[] industryCode;

      public CompanyAccountBlock(Account[] result, String[] phoneNumber, Company[] existingCompany,
                                 String[] companyName, IProcedure1[] doAccountAdditions, String[] accountNumber,
                                 String[] publicID, String[] industryCode) {
          super();
          this.result = result;
          this.phoneNumber = phoneNumber;
          this.existingCompany = existingCompany;
          this.companyName = companyName;
          this.doAccountAdditions = doAccountAdditions;
          this.accountNumber = accountNumber;
          this.publicID = publicID;
          this.industryCode = industryCode;
      }

      public final void invoke(Object VAR_b) {
          Bundle b = (Bundle)VAR_b;

          AccountBuilder acctBldr = new AccountBuilder(false).withPublicId(this.publicID[0]).withAccountNumber(this.accountNumber[0]);
          // findIndustryCode looks the code up with the SIC type.
          IndustryCode sicCode = AbstractSampleDataCollection.findIndustryCode(this.industryCode[0]);

          acctBldr.withIndustryCode(sicCode);

          if(this.existingCompany[0] == null) {
              CompanyBuilder companyContact = AbstractSampleDataCollection.buildCompany(this.companyName[0], (String)null).withWorkPhone(this.phoneNumber[0]);
              acctBldr.withAccountHolderContact(companyContact);
          } else {
              acctBldr.withAccountHolderContact(this.existingCompany[0]);
          }

          // Additions run after the holder is chosen and before create, so they can add contacts
          // and locations next to it.
          this.doAccountAdditions[0].invoke(acctBldr);
          this.result[0] = acctBldr.create(b);
      }
  }

  /**
   * Transaction body for loadPersonAccount. It works like CompanyAccountBlock but sets no public
   * ID or industry code. When no existing person was found, it builds a person holder whose SSN
   * comes from buildPerson.
   */
  static public class PersonAccountBlock extends Procedure1 {
      private final Account[] result;
      private final String[] firstName;
      private final String[] lastName;
      private final IProcedure1[] doAccountAdditions;
      private final String[] accountNumber;
      private final Person[] existingContact;

      public PersonAccountBlock(Account[] result, String[] firstName, String[] lastName, IProcedure1[] doAccountAdditions,
                                String[] accountNumber, Person[] existingContact) {
          super();
          this.result = result;
          this.firstName = firstName;
          this.lastName = lastName;
          this.doAccountAdditions = doAccountAdditions;
          this.accountNumber = accountNumber;
          this.existingContact = existingContact;
      }

      public final void invoke(Object VAR_b) {
          Bundle b = (Bundle)VAR_b;
          AccountBuilder acctBldr = (new AccountBuilder(false)).withAccountNumber(this.accountNumber[0]);
          if(this.existingContact[0] == null) {
              PersonBuilder accountHolderContact = AbstractSampleDataCollection.buildPerson(this.firstName[0], this.lastName[0], (String)null, (String)null, (String)null);
              acctBldr.withAccountHolderContact(accountHolderContact);
          } else {
              acctBldr.withAccountHolderContact(this.existingContact[0]);
          }

          this.doAccountAdditions[0].invoke(acctBldr);
          this.result[0] = acctBldr.create(b);
      }
  }


  /**
   * Overload using DefaultPersonAccountAdditions over insuredNames.
   */
  static protected Account loadPersonAccount(String accountNumber, String firstName, String lastName,
                                              String[] insuredNames) {
    return loadPersonAccount(accountNumber, firstName, lastName, new DefaultPersonAccountAdditions(new String[][]{insuredNames}));
  }

  /**
   * Returns the person with this first and last name, narrowed by TaxID only when taxId is
   * non-null, or null when none matches.
   */
  static protected Person findPerson(String firstName, String lastName, String taxId) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::personFinderType),
        TypeSystem.getByFullName("entity.Person", "_default_"));
    GWISimpleQueryBuilderCoreEnhancement.compare(query, "FirstName", Relop.Equals, firstName);
    GWISimpleQueryBuilderCoreEnhancement.compare(query, "LastName", Relop.Equals, lastName);
    if (taxId != null) {
      GWISimpleQueryBuilderCoreEnhancement.compare(query, "TaxID", Relop.Equals, taxId);
    }
    IQueryBeanResult qresult = query.select();
    return qresult == null ? null : (Person) qresult.getAtMostOneRow();
  }

  private static IType personFinderType() {
    return TypeSystem.getByFullName("entity.Person", "_default_");
  }


  /**
   * Same additions as DefaultAccountAdditions, used for person accounts.
   */
  public static class DefaultPersonAccountAdditions extends Procedure1 {

    private final String[][] companyNames;

    public DefaultPersonAccountAdditions(String[][] companyNames) {
      this.companyNames = companyNames;
    }

    public final void invoke(Object VAR_acctBldr) {
      AccountBuilder acctBldr = (AccountBuilder) VAR_acctBldr;

      List<State> locations = new ArrayList<State>();
      locations.add(State.TC_TX);
      locations.add(State.TC_NY);
      addLocations(acctBldr,locations);
      PersonBuilder[] drivers = new PersonBuilder[1];
      drivers[0] = AbstractSampleDataCollection.buildDriver("John", "Smith");
      AbstractSampleDataCollection.addDrivers(acctBldr,drivers, false);
      AbstractSampleDataCollection.addCompanyContacts(acctBldr,companyNames[0]);
    }
  }

  /**
   * Person counterpart of loadCompanyAccount. An existing person is matched on first and last name
   * only, then the account is created in its own transaction and returned, or null if the block
   * failed.
   */
  static protected Account loadPersonAccount(String accountNumber, final String firstName, final String lastName,
                                              final IProcedure1<AccountBuilder> doAccountAdditions) {
    final String[] accountNumber_ = {accountNumber};
    final String[] firstName_ = {firstName};
    final String[] lastName_ = {lastName};
    final IProcedure1[] doAccountAdditions_ = {doAccountAdditions};

    final Person[] existingContact = {findPerson(firstName_[0], lastName_[0], null)};
    final Account[] result = {null};

    runTransactionAsUser(null, "PersonalAccount " + accountNumber_ [0],
      new BlockRunnableProxy(
        new PersonAccountBlock(result, firstName_, lastName_,
                                 doAccountAdditions_, accountNumber_, existingContact)
      ));

    return result[0];
  }

  /**
   * Adds one driver account contact per builder, also marked as named insured when
   * addDriverAsNamedInsured is set; a null array adds none.
   */
  protected static void addDrivers(AccountBuilder acctBldr, PersonBuilder[] drivers, boolean addDriverAsNamedInsured) {
    int i = -1;
    int numDrivers = drivers == null ? -1 : drivers.length;
    PersonBuilder driver = null;

    if (drivers != null) {
      while (i != numDrivers - 1) {
        i++;
        driver = drivers[i];
        AccountContactBuilder ac = (new AccountContactBuilder().asDriver().withContact(driver));
        if (addDriverAsNamedInsured) {
          ac.asNamedInsured();
        }
        acctBldr.withAccountContact(ac);
      }
    }
  }

  /**
   * Adds each company in the companyNames list as a NamedInsured.
   */
  protected static void addCompanyContacts(AccountBuilder acctBldr, String[] companyNames) {
    int i = -1;
    int maxNames = companyNames == null ? -1 : companyNames.length;
    if (companyNames != null) {
      while (i != maxNames - 1) {
        i++;
        String name = companyNames[i];
        // Each company is built through buildCompany with a null FEIN, so a name seen before
        // reuses its FEIN.
        acctBldr.withAccountContact(new AccountContactBuilder().asNamedInsured().withContact(buildCompany(name, null)));
      }
    }
  }

  /**
   * Adds each person in the drivers list as a Driver, and optionally a NamedInsured.
   *
   * @param acctBldr  An AccountBuilder
   * @param drivers   The persons to add
   * @param asNamedInsured  Whether or not to make each person a NamedInsured in addition to a Driver
   */
  protected static void addPersonsAsDrivers(AccountBuilder acctBldr, Person[] drivers, boolean asNamedInsured) {

    int i = -1;
    int numDrivers = drivers == null ? -1 : drivers.length;
    Person driver = null;

    if (drivers != null) {
      while (i != numDrivers - 1) {
        i++;
        driver = drivers[i];
        // Unlike addDrivers, these are existing Person entities rather than builders.
        AccountContactBuilder ac = (new AccountContactBuilder().asDriver().withContact(driver));
        if (asNamedInsured) {
          ac.asNamedInsured();
        }
        acctBldr.withAccountContact(ac);
      }
    }
  }

  /**
   * Adds one account location per state, numbered in list order from 1: [TX, NY] gives TX as 1 and
   * NY as 2. A null list adds none.
   */
  protected static void addLocations(AccountBuilder acctBldr, List<State> states) {
    int i = 1;

    if (states != null) {
      for (State state : states) {
        acctBldr.withAccountLocation(new AccountLocationBuilder(i).withState(state));
        i++;
      }
    }
  }

  /**
   * Returns the IndustryCode entity having the specified "code" value and an "industryCodeType" of SIC.
   * @param code  The SIC code
   * @return  An IndustryCode entity.
   */
  protected static IndustryCode findIndustryCode(String code) {
    IndustryCode retval = PCDependenciesGateway.getIndustryCodeFinder().findIndustryCodeByCodeAndType(code, IndustryCodeType.TC_SIC, true);
    return retval;
  }

  /**
   * True when a Job with exactly this job number exists.
   */
  protected static boolean jobLoaded(String jobNumber) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::jobQueryType),
        TypeSystem.getByFullName("entity.Job", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Job", "_default_"), "JobNumber");
    Relop op = Relop.Equals;
    String val = jobNumber;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    Boolean hasElements = qresult == null ? null
        : CoreIterableEnhancement.isHasElements(qresult, new LazyTypeResolver(AbstractSampleDataCollection::jobResultType));
    return hasElements == null ? false : hasElements.booleanValue();
  }

  private static IType jobQueryType() {
    return TypeSystem.getByFullName("entity.Job", "_default_");
  }

  private static IType jobResultType() {
    return TypeSystem.getByFullName("entity.Job", "_default_");
  }

  /**
   * Creates a policy change numbered jobNumber, based on the latest period of job
   * basedOnJobNumber, in its own transaction. Errors, including a missing base job, are printed
   * and swallowed by runBlockAsUser.
   */
  protected static void loadPolicyChange(String basedOnJobNumber, String jobNumber) {
    final String[] basedOnJobNumber_ = {basedOnJobNumber};
    final String[] jobNumber_ = {jobNumber};

    runTransactionAsUser(null, "PolicyChange " + jobNumber_ [0],
      new BlockRunnableProxy(
        new PolicyChangeBlock(basedOnJobNumber_, jobNumber_)
      ));
   }

  /**
   * Transaction body for loadPolicyChange; it looks up the base period inside the new bundle.
   */
  static public class PolicyChangeBlock extends Procedure1 {
      private final String[] basedOnJobNumber;
      private final String[] jobNumber;

      public PolicyChangeBlock(String[] basedOnJobNumber, String[] jobNumber) {
          super();
          this.basedOnJobNumber = basedOnJobNumber;
          this.jobNumber = jobNumber;
      }

      public final void invoke(Object VAR_b) {
        Bundle b = (Bundle)VAR_b;
        new PolicyChangeBuilder()
                .withBasedOnPeriod(findPeriodByJobNumber(this.basedOnJobNumber[0], b))
                .withJobNumber(this.jobNumber[0])
                .create(b);
      }
  }

  /**
   * Returns the latest period of the numbered job, added to b so builders can attach to it in this
   * bundle. Throws EvaluationException when no such job exists.
   */
  static protected PolicyPeriod findPeriodByJobNumber(String jobNumber, Bundle b) {
    Job j = Job.finder.findJobByJobNumber(jobNumber);
    if (j == null) {
      throw new EvaluationException("Cannot find job with number \"" + jobNumber + "\"");
    }
    return b.add((j == null ? null : j.getLatestPeriod()));
  }

  /**
   * Returns the account with this number, or null when none matches.
   */
  protected static Account findAccount(String accntNmbr) {
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(AbstractSampleDataCollection::accountFinderType),
        TypeSystem.getByFullName("entity.Account", "_default_"));
    PropertyReference ref = new PropertyReference(TypeSystem.getByFullName("entity.Account", "_default_"), "AccountNumber");
    Relop op = Relop.Equals;
    String val = accntNmbr;
    Restriction restr = GWISimpleQueryBuilderCoreEnhancement.compare(query, ref, op, val);
    IQueryBeanResult qresult = restr.select();
    return qresult == null ? null : (Account) qresult.getAtMostOneRow();
  }

  private static IType accountFinderType() {
    return TypeSystem.getByFullName("entity.Account", "_default_");
  }

  /**
   * Creates a draft submission; see createSubmission.
   */
  protected static PolicyPeriod loadDraftSubmission(String jobNumber, String accntNmbr, Product product,
                                                    Date effDate, String[] insuredNames, String publicID) {
    return createSubmission(jobNumber, accntNmbr, product, effDate, insuredNames, PolicyPeriodStatus.TC_DRAFT, publicID);
  }

  /**
   * Creates a submission that is bound when bound is true and quoted when it is false or null.
   */
  protected static PolicyPeriod loadSubmission(String jobNumber, String accntNmbr, Product product,
                                               Date effDate, String[] insuredNames, Boolean bound, String publicID) {
    return createSubmission(jobNumber, accntNmbr, product, effDate, insuredNames,
        (bound == null ? false : bound.booleanValue()) ? PolicyPeriodStatus.TC_BOUND : PolicyPeriodStatus.TC_QUOTED, publicID);
  }

  /**
   * Creates a submission in its own transaction and returns its policy period, or null if the
   * block failed. The account must exist; it is checked before the transaction, so a missing
   * account throws to the caller instead of being swallowed. insuredNames are display names of
   * named-insured contacts already on the account.
   */
  static PolicyPeriod createSubmission(String jobNumber, final String accntNmbr, final Product product,
                                               Date effDate, final String[] insuredNames,
                                               PolicyPeriodStatus status, final String publicID) {
    final String[] jobNumber_ = {jobNumber};
    final Product[] product_ = {product};
    final Date[] effDate_ = {effDate};
    final String[][] insuredNames_ = {insuredNames};
    final PolicyPeriodStatus[] status_ = {status};
    final String[] publicID_ = {publicID};

    final Account[] account = {findAccount(accntNmbr)};
    final PolicyPeriod[] policyPeriod = {null};
    if (account[0] == null) {
      throw new EvaluationException("Cannot find account #" + accntNmbr + " for generating Submission " + jobNumber_[0]);
    }

    runTransactionAsUser(null, "Submission " + jobNumber_[0],
      new BlockRunnableProxy(
        new SubmissionBlock(insuredNames_, product_, effDate_, account,
                                 jobNumber_, publicID_, policyPeriod, status_)
      ));

    return policyPeriod[0];
  }

  /**
   * Transaction body for createSubmission. It always sets account, product, effective date, job
   * number and producer selection, then adds product-specific lines, locations and contacts. Each
   * product check compares product[0] with the model for a fixed product code.
   */
  static public class SubmissionBlock extends Procedure1 {
      private final String[][] insuredNames;
      private final Product[] product;
      private final Date[] effDate;
      private final Account[] account;
      private final String[] jobNumber;
      private final String[] publicID;
      private final PolicyPeriod[] policyPeriod;
      private final PolicyPeriodStatus[] status;

      public SubmissionBlock(String[][] insuredNames, Product[] product, Date[] effDate,
                             Account[] account, String[] jobNumber, String[] publicID,
                             PolicyPeriod[] policyPeriod, PolicyPeriodStatus[] status) {
          super();
          this.insuredNames = insuredNames;
          this.product = product;
          this.effDate = effDate;
          this.account = account;
          this.jobNumber = jobNumber;
          this.publicID = publicID;
          this.policyPeriod = policyPeriod;
          this.status = status;
      }

      /**
       * This and the following resolvers each supply the type for one lazily resolved coercion or
       * collection call in invoke.
       */
      private IType productType() {
        return TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_");
      }

      private IType accountContactType() {
        return TypeSystem.getByFullName("entity.AccountContact", "_default_");
      }

      private IType accountContactFirstType() {
        return TypeSystem.getByFullName("entity.AccountContact", "_default_");
      }

      private IType businessOwnersProductType() {
        return TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_");
      }

      private IType businessAutoProductType() {
        return TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_");
      }

      private IType workersCompProductType() {
        return TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_");
      }

      private IType homeownersProductType() {
        return TypeSystem.getByFullName("gw.api.productmodel.Product", "_default_");
      }

      public final void invoke(Object VAR_b) {
        Bundle b = (Bundle)VAR_b;
        // Reloads the account by ID into this transaction's bundle so the builders attach to a
        // copy that is changed and committed here.
        this.account[0] = (Account)b.loadBean(this.account[0] == null ? null : this.account[0].getID());
        SubmissionBuilder submissionBuilder = (((((new SubmissionBuilder())
                .withAccount(this.account[0]))
                .withProduct(this.product[0]))
                .withEffectiveDate(this.effDate[0]))
                .withJobNumber(this.jobNumber[0]))
                .withProducerSelection(SubmissionBuilderBase.makeProducerSelection(b));
        if(this.publicID[0] != null) {
            submissionBuilder.withPublicId(this.publicID[0]);
        }
        // BOUND status sets neither flag and leaves the builder's default.
        if(this.status[0] == PolicyPeriodStatus.TC_DRAFT) {
          submissionBuilder = submissionBuilder.isDraft();
        }
        else if(this.status[0] == PolicyPeriodStatus.TC_QUOTED) {
          submissionBuilder = submissionBuilder.isQuoted();
        }
        // Each insured name must match a named-insured contact on the account. findAccountContact
        // throws otherwise, which aborts the block.
        ArrayList<AccountContact> accountContacts = new ArrayList<AccountContact>();
        int i = -1;
        int numInsureds = this.insuredNames[0] == null ? -1 : this.insuredNames[0].length;
        String insuredName = null;

        if(this.insuredNames[0] != null) {
          AccountContact accountContact;
          while(i != numInsureds - 1) {
            ++i;
            insuredName = this.insuredNames[0][i];
            accountContact = AbstractSampleDataCollection.findAccountContact(this.account[0], AccountContactRole.TC_NAMEDINSURED, insuredName);
            accountContacts.add(accountContact);
          }
        }

        // These stay null for PersonalAuto, which builds no TX or NY locations; the BOP,
        // BusinessAuto and WorkersComp branches below read them.
        AccountLocation txAccountLocation = null;
        AccountLocation nyAccountLocation = null;
        PolicyLocationBuilder txPolicyLocationBuilder = null;
        PolicyLocationBuilder nyPolicyLocationBuilder = null;

        // Personal auto: the base state comes from the account's primary location, or is null when
        // there is none, and the account's first driver contact supplies the policy driver.
        if(Objects.equals(this.product[0], PCCoercions.makeProductModel(new LazyTypeResolver(this::productType), "PersonalAuto"))) {
          State firstState = null;
          if(this.account[0] != null) {
            AccountLocation primaryLocation = this.account[0].getPrimaryLocation();
            if(primaryLocation != null) {
              firstState = primaryLocation.getState();
            }
          }
          // A null display name matches any contact, so this takes the first contact with the
          // driver role; an account without one throws.
          AccountContact accountDriver = AbstractSampleDataCollection.findAccountContact(this.account[0], AccountContactRole.TC_DRIVER, (String)null);

          VehicleDriverBuilder vdb1 = new VehicleDriverBuilder();
          VehicleDriverBuilder vdb2 = new VehicleDriverBuilder();
          PAVehicleBuilder pavb1 = (new PAVehicleBuilder()).withVehicleDriver(vdb1);
          // The second vehicle gets VIN 2; the first keeps the builder's default.
          PAVehicleBuilder pavb2 = (new PAVehicleBuilder()).withVIN("2").withVehicleDriver(vdb2);

          // one policy driver, assigned to both vehicles
          PolicyDriverBuilder pdb = new PolicyDriverBuilder().withAccountContactRole(accountDriver.getRole(AccountContactRole.TC_DRIVER));

          (submissionBuilder.withBaseState(firstState).withPolicyLine(new PersonalAutoLineBuilder()
                  .withVehicle(pavb1)
                  .withVehicle(pavb2)
                  .withPolicyDriver(pdb)))
                  .withPolicyContactRole(pdb
                  .withVehicleDriver(vdb1)
                  .withVehicleDriver(vdb2));

          // Runs only when insured names were given.
          if (CoreIterableEnhancement.isHasElements(accountContacts, new LazyTypeResolver(this::accountContactType))) {
            // the named insured first by display name becomes the secondary named insured
            List sortedContacts = CoreListEnhancement.sortBy(accountContacts, new DisplayNameFunction(), (Comparator) null);
            // Sorting by display name makes the choice predictable: with contacts shown as B and
            // A, A is picked.
            AccountContact secNamedInsContact = (AccountContact) CoreIterableEnhancement.first(sortedContacts,
                    new LazyTypeResolver(this::accountContactFirstType));
            submissionBuilder.withSecondaryNamedInsured(new PolicySecNamedInsuredBuilder().withAccountContactRole(secNamedInsContact.getRole(AccountContactRole.TC_NAMEDINSURED)));
          }
        }
        else {
          // Other products: each named insured becomes an additional named insured, and TX and NY
          // account locations are found or added so that two policy locations can point at them.
          for (AccountContact ac : accountContacts) {
            submissionBuilder.withPolicyContactRole(new PolicyAddlNamedInsuredBuilder()
                    .withAccountContactRole(ac.getRole(AccountContactRole.TC_NAMEDINSURED)));
          }
          // create two policy locations

          txAccountLocation = AbstractSampleDataCollection.findOrAddAccountLocation(this.account[0], State.TC_TX, b);
          nyAccountLocation = AbstractSampleDataCollection.findOrAddAccountLocation(this.account[0], State.TC_NY, b);
          txPolicyLocationBuilder = new PolicyLocationBuilder().withAccountLocation(txAccountLocation).withName("TXLocation");
          nyPolicyLocationBuilder = new PolicyLocationBuilder().withAccountLocation(nyAccountLocation).withName("NYLocation");
          submissionBuilder.withPolicyLocation(txPolicyLocationBuilder).withPolicyLocation(nyPolicyLocationBuilder);

        }

        if(Objects.equals(this.product[0], PCCoercions.makeProductModel(new LazyTypeResolver(this::businessOwnersProductType), "BusinessOwners"))) {
          // one BOP location without a policy location, plus one each for the TX and NY policy locations
          submissionBuilder.withPolicyLine(new BOPLineBuilder()
                  .withBOPLocation(new BOPLocationBuilder()
                          .withBuilding(new BOPBuildingBuilder().withBuilding(new BuildingBuilder())))
                  .withBOPLocation(new BOPLocationBuilder().withLocation(txPolicyLocationBuilder)
                          .withBuilding(new BOPBuildingBuilder().withBuilding(new BuildingBuilder())))
                  .withBOPLocation(new BOPLocationBuilder().withLocation(nyPolicyLocationBuilder)
                          .withBuilding(new BOPBuildingBuilder().withBuilding(new BuildingBuilder()))));
        }

        // assign btwn TX and NY states
        if(Objects.equals(this.product[0], PCCoercions.makeProductModel(new LazyTypeResolver(this::businessAutoProductType), "BusinessAuto"))) {
          // Adds owned-liability coverage, TX and NY jurisdictions, and one vehicle at each of the
          // two policy locations built above.
          submissionBuilder.withPolicyLine(new BusinessAutoLineBuilder()
                  .withCoverage(new CoverageBuilder(TypeSystem.getByFullName("productmodel.BAOwnedLiabilityCov", "_default_")).withPatternCode("BAOwnedLiabilityCov"))
                  .withJurisdiction(new BAJurisdictionBuilder().withState(Jurisdiction.TC_TX))
                  .withJurisdiction(new BAJurisdictionBuilder().withState(Jurisdiction.TC_NY))
                  .withVehicle(new BAVehicleBuilder().withLocation(txPolicyLocationBuilder))
                  .withVehicle(new BAVehicleBuilder().withLocation(nyPolicyLocationBuilder)));
        }

        if(Objects.equals(this.product[0], PCCoercions.makeProductModel(new LazyTypeResolver(this::workersCompProductType), "WorkersComp"))) {
          // Jurisdictions come from the TX and NY account locations. Of the three covered
          // employees, one has no explicit location and the other two use the TX and NY policy
          // locations. A reporting plan is added on the line builder.
          submissionBuilder.withPolicyLine(new WorkersCompLineBuilder()
                  .withJurisdiction(new WCJurisdictionBuilder(JurisdictionMappingUtil.getJurisdiction(txAccountLocation)))
                  .withJurisdiction(new WCJurisdictionBuilder(JurisdictionMappingUtil.getJurisdiction(nyAccountLocation)))
                  .withWCCoveredEmployee(new WCCoveredEmployeeBuilder())
                  .withWCCoveredEmployee((WCCoveredEmployeeBuilder) new WCCoveredEmployeeBuilder().withLocation(txPolicyLocationBuilder))
                  .withWCCoveredEmployee((WCCoveredEmployeeBuilder) new WCCoveredEmployeeBuilder().withLocation(nyPolicyLocationBuilder)))
                  .withReportingPlan();
        }

        if(Objects.equals(this.product[0], PCCoercions.makeProductModel(new LazyTypeResolver(this::homeownersProductType), "HOPHomeowners"))) {
          // Homeowners: one dwelling coverage part on a policy location at the account's primary
          // location. This branch also gets the TX and NY policy locations from the branch above.
          HOPCoveragePartBuilder hcpb = new HOPCoveragePartBuilder()
                  .withCoveragePartType(CoveragePartType.TC_HOPDWELLING);
          PolicyLocationBuilder plb = new PolicyLocationBuilder().withAccountLocation(this.account[0] == null?null:this.account[0].getPrimaryLocation()).withFireProtectClass(FireProtectClass.TC_3);
          HOPDwellingBuilder b1 = new HOPDwellingBuilder()
                  .withDefaults()
                  .withCoverageForm(HOPCoverageForm.TC_HO3)
                  .createCoverages()
                  .populateCovTerms()
                  .withHazard(new HOPDwellingHazardBuilder())
                  .withAnimal(new HOPDwellingAnimalBuilder())
                  .withPolicyLocationBuilder(plb)
                  .withSwimmingPool(new HOPSwimmingPoolBuilder().withPoolType(HOPSwimmingPoolType.TC_ABOVEGROUND)
                  .withDivingBoard(true)
                  .withApprovedFence(true));
          hcpb.withHOPDwellingBuilder(b1);
          submissionBuilder.dontCreateLineLevelClauses();  // turn off autocreation of line level clauses
          // Line-level clauses are created by HOPLineBuilder.createLineLevelClauses, on the line
          // builder rather than the submission builder.
          HOPLineBuilder hlb = new HOPLineBuilder()
                  .createLineLevelClauses()
                  .withHOPCoveragePartBuilder(hcpb)
                  .withCoverageBuilder(((new CoverageBuilder(TypeSystem.getByFullName("productmodel.HOPCovE", "_default_"))
                            .withPatternByCodeIdentifier("HOPCovE"))
                            .withOptionCovTermByCodeIdentifier("HOPCovELimit", "$300,000"))
                            .withBooleanCovTermByCodeIdentifier("HOPCovEPersonalInjury", true))
                  .withCoverageBuilder(new CoverageBuilder(TypeSystem.getByFullName("productmodel.HOPCovF", "_default_"))
                          .withPatternByCodeIdentifier("HOPCovF")
                          .withOptionCovTermByCodeIdentifier("HOPCovFLimit", "$10,000"))
                  .withCoverageBuilder(AbstractSampleDataCollection.createHOPScheduledPersonalPropertyBuilder());
          submissionBuilder.withPolicyLine(hlb);
          // The same location builder backs both the dwelling and the primary policy location.
          submissionBuilder.withPrimaryPolicyLocation(plb);
          int interestIndex = -1;
          // Each additional-interest contact on the account gets an interest detail on the
          // dwelling and a policy contact role pointing at it; an empty array adds none.
          AccountContact[] interestContacts = this.account[0].getAccountContactsWithRole(AccountContactRole.TC_ADDITIONALINTEREST);
          int numInterests = interestContacts == null?-1:interestContacts.length;

          if(interestContacts != null) {
            while(interestIndex != numInterests - 1) {
              ++interestIndex;
              AccountContact ac = interestContacts[interestIndex];
              HOPDwellingAdditionalInterestBuilder adib = (HOPDwellingAdditionalInterestBuilder)((HOPDwellingAdditionalInterestBuilder)((HOPDwellingAdditionalInterestBuilder)(new HOPDwellingAdditionalInterestBuilder())
                      .withAdditionalInterestType(AdditionalInterestType.TC_THIRDPARTYDESIGNEE))
                      .withContractNumber("7567343"))
                      .asCertificateRequired(false);
              b1.withAdditionalInterest(adib);
              PolicyAddlInterestBuilder addlInterestBuilder = new PolicyAddlInterestBuilder().withAdditionalInterestDetail(adib).withAccountContactRole(ac.getRole(AccountContactRole.TC_ADDITIONALINTEREST));
              submissionBuilder.withPolicyContactRole(addlInterestBuilder);
            }
          }
          int insuredIndex = -1;
          // Each additional-insured contact becomes a policy additional insured with a student
          // detail. It is registered both as a contact role on the submission and on the HOP line.
          AccountContact[] insuredContacts = this.account[0].getAccountContactsWithRole(AccountContactRole.TC_ADDITIONALINSURED);
          int numAddlInsureds = insuredContacts == null?-1:insuredContacts.length;

          if(insuredContacts != null) {
            while(insuredIndex != numAddlInsureds - 1) {
              ++insuredIndex;
              AccountContact ac = insuredContacts[insuredIndex];
              PolicyAddlInsuredBuilder b2 = new PolicyAddlInsuredBuilder().withAccountContactRole(ac.getRole(AccountContactRole.TC_ADDITIONALINSURED))
                      .withPolicyAdditionalInsuredDetail(new PolicyAddlInsuredDetailBuilder().withAdditionalInsuredType(AdditionalInsuredType.TC_STUDENT).withAdditionalInformation("Harvard"));
              submissionBuilder.withPolicyContactRole(b2);
              hlb.withAdditionalInsured(b2);
            }
          }
        }

        // create writes the whole submission into b; the period goes back to the caller through
        // the shared array.
        this.policyPeriod[0] = submissionBuilder.create(b);
      }

      /**
       * Sort key for choosing the secondary named insured: the contact's display name, or null for
       * a null contact.
       */
      public static class DisplayNameFunction extends Function1 {
          public final Object invoke(Object VAR_a) {
              AccountContact a = (AccountContact)VAR_a;
              return a == null?null:a.getDisplayName();
          }
      }
  }

  /**
   * Creates an open activity on the numbered job, assigned to the user with this credential name,
   * in its own transaction. User and job are checked first, so either one missing throws to the
   * caller. Failures inside the transaction are swallowed, and the method then returns null.
   */
  protected static Activity loadJobActivity(String jobNumber, String subject, String userName) {
    final String[] subject_ = {subject};
    final Activity[] activity = {null};
    final User[] user = {PLDependenciesGateway.getUserFinder().findByCredentialName(userName)};
    if (user[0] == null) {
     throw new EvaluationException("Could not find user with credential name " + userName + " for JobActivity '" + subject_[0] + "'" + " on job " + jobNumber);
    }
    final Job[] job = {Job.finder.findJobByJobNumber(jobNumber)};
    if (job[0] == null) {
      throw new EvaluationException("Could not find job with number " + jobNumber + " for JobActivity '" + subject_[0] + "'");
    }

    runTransactionAsUser(null, "JobActivity '" + subject_[0] + "' on job " + jobNumber,
      new BlockRunnableProxy(
        new JobActivityBlock(activity, job, user, subject_)
      ));

    return activity[0];
  }

  /**
   * Transaction body for loadJobActivity. The job and user were found outside this bundle and are
   * passed to the builder as they are.
   */
  static public class JobActivityBlock extends Procedure1 {
      private final Activity[] activity;
      private final Job[] job;
      private final User[] user;
      private final String[] subject;

      public JobActivityBlock(Activity[] activity, Job[] job, User[] user, String[] subject) {
          super();
          this.activity = activity;
          this.job = job;
          this.user = user;
          this.subject = subject;
      }

      public final void invoke(Object VAR_b) {
        Bundle b = (Bundle) VAR_b;

        this.activity[0] = new ActivityBuilder()
                .withOpenStatus()
                .on(this.job[0])
                .withSubject(this.subject[0])
                .assignedToUser(this.user[0])
                .isAssigned()
                .create(b);
      }
  }

  /**
   * Works like loadJobActivity but for a policy found by policy number; the activity is tied to
   * both the policy and its account.
   */
  protected static Activity loadPolicyActivity(String policyNumber, String subject, String userName) {
    final String[] subject_ = {subject};
    final Activity[] activity = {null};
    final User[] user = {PLDependenciesGateway.getUserFinder().findByCredentialName(userName)};
    if (user[0] == null) {
     throw new EvaluationException("Could not find user with credential name " + userName + " for PolicyActivity" + subject_[0] + "'" + " on job " + policyNumber);
    }
    final Policy[] policy = new Policy[] { Policy.finder.findPolicyByPolicyNumber(policyNumber) };
    if (policy[0] == null) {
      throw new EvaluationException("Could not find policy with number " + policyNumber + " for PolicyActivity '" + subject_[0] + "'");
    }

    runTransactionAsUser(null, "PolicyActivity '" + subject_[0] + "' on job " + policyNumber,
      new BlockRunnableProxy(
        new PolicyActivityBlock(activity, user, subject_, policy)
      ));

    return activity[0];
  }

  /**
   * Transaction body for loadPolicyActivity.
   */
  static public class PolicyActivityBlock extends Procedure1 {
      private final Activity[] activity;
      private final User[] user;
      private final String[] subject;
      private final Policy[] policy;

      public PolicyActivityBlock(Activity[] activity, User[] user, String[] subject, Policy[] policy) {
          super();
          this.activity = activity;
          this.user = user;
          this.subject = subject;
          this.policy = policy;
      }

      public final void invoke(Object VAR_b) {
        Bundle b = (Bundle) VAR_b;

        this.activity[0] = new ActivityBuilder()
                .withOpenStatus()
                .on(this.policy[0])
                .on(this.policy[0] == null?null:this.policy[0].getAccount())
                .withSubject(this.subject[0])
                .assignedToUser(this.user[0])
                .isAssigned()
                .create(b);
      }
  }

  /**
   * Returns the first contact on account that has role and whose display name equals displayName;
   * a null displayName matches any such contact. Throws EvaluationException naming the role and
   * account when nothing matches.
   */
  protected static AccountContact findAccountContact(Account account, AccountContactRole role, String displayName) {
    final String[] displayName_ = {displayName};

    AccountContact[] matching = (AccountContact[]) CoreArrayEnhancement.where(account.getAccountContactsWithRole(role),
        new LazyTypeResolver(AbstractSampleDataCollection::accountContactQueryType), new DisplayNameMatchFilter(displayName_));
    AccountContact ret = CoreArrayEnhancement.first(matching,
        new LazyTypeResolver(AbstractSampleDataCollection::accountContactResultType));
    if(ret == null) {
      throw new EvaluationException("Cannot find AccountContact for \"" + displayName_[0] + "\" and role \"" + CommonServices.getCoercionManager().makeStringFrom(role) + "\" on account \"" + CommonServices.getCoercionManager().makeStringFrom(account) + "\"");
    }
    return ret;
  }

  /**
   * Returns the first location on account whose state equals state, scanning in array order.
   * Throws EvaluationException when none matches or the account has no locations.
   */
  protected static AccountLocation findAccountLocation(Account account, State state) {
    AccountLocation[] locs = account == null?null:account.getAccountLocations();
    int i = -1;
    int numLocs = locs == null?-1:locs.length;
    AccountLocation loc = null;

    if(locs != null) {
      while(i != numLocs - 1) {
        ++i;
        loc = locs[i];
        if(Objects.equals(loc == null ? null : loc.getState(), state)) {
          return loc;
        }
      }
    }

    throw new EvaluationException("Cannot find AccountLocation for " + CommonServices.getCoercionManager().makeStringFrom(state) + " on account " + CommonServices.getCoercionManager().makeStringFrom(account));
  }

  /**
   * Returns an existing location for state, or else creates one in b, adds and numbers it on the
   * account, and returns it by searching again with findAccountLocation. That search finds the new
   * location because no earlier location had that state.
   */
  protected static AccountLocation findOrAddAccountLocation(Account account, State state, Bundle b) {
    AccountLocation  loc;
      AccountLocation[] locs = account == null?null:account.getAccountLocations();
      int i = -1;
      int numLocs = locs == null?-1:locs.length;

      if(locs != null) {
          while(i != numLocs - 1) {
              ++i;
              loc = locs[i];
              if(Objects.equals(loc == null ? null : loc.getState(), state)) {
                  return loc;
              }
          }
      }

    AccountLocationBuilder newLocBuilder = new AccountLocationBuilder().withState(state);
    loc = newLocBuilder.create(b);
      AccountBaseEnhancement.addAndNumberAccountLocation(account, loc);

    return findAccountLocation(account, state);
  }

  private static IType accountContactQueryType() {
    return TypeSystem.getByFullName("entity.AccountContact", "_default_");
  }

  private static IType accountContactResultType() {
    return TypeSystem.getByFullName("entity.AccountContact", "_default_");
  }

  /**
   * Filter for findAccountContact: matches on exact display name, or matches everything when the
   * name is null.
   */
  public static class DisplayNameMatchFilter extends Function1 {
    private final String[] displayName;

    public DisplayNameMatchFilter(String[] displayName) {
      this.displayName = displayName;
    }

    public final Object invoke(Object VAR_ac) {
      AccountContact ac = (AccountContact)VAR_ac;
      boolean matches;
      if(this.displayName[0] != null) {
        matches = Objects.equals(ac == null ? null : ac.getDisplayName(), this.displayName[0]);
      } else {
        matches = true;
      }

      return matches;
    }
  }

  /**
   * Adds a contingency to policyPeriod in its own transaction and returns it, or null when the
   * block failed. The description given to runTransactionAsUser uses the period's policy number,
   * or null for a null period.
   */
  static protected Contingency loadPolicyPeriodContingency(PolicyPeriod policyPeriod, String contingencyName, String description) {
    final PolicyPeriod[] policyPeriod_ = {policyPeriod};
    final String[] contingencyName_ = {contingencyName};
    final String[] description_ = {description};

    final Contingency[] contingency = {null};

    runTransactionAsUser(null, "PolicyContingency '" + contingencyName_[0]
                                              + "' on job " + (policyPeriod_[0] == null?null:policyPeriod_[0].getPolicyNumber()),
      new BlockRunnableProxy(
        new PolicyContingencyBlock(contingency, description_, contingencyName_, policyPeriod_)
      ));

    return contingency[0];
  }

  /**
   * Transaction body: creates the contingency on the period, titles and describes it, and sets the
   * due date to one month after today and the action to cancel-rewrite. Only after those are set
   * does it update the action start date and create the contingency activity.
   */
  static public class PolicyContingencyBlock extends Procedure1 {
      private final Contingency[] contingency;
      private final String[] description;
      private final String[] contingencyName;
      private final PolicyPeriod[] policyPeriod;

      public PolicyContingencyBlock(Contingency[] contingency, String[] description, String[] contingencyName, PolicyPeriod[] policyPeriod) {
          super();
          this.contingency = contingency;
          this.description = description;
          this.contingencyName = contingencyName;
          this.policyPeriod = policyPeriod;
      }

      public final void invoke(Object VAR_b) {
          Bundle b = (Bundle)VAR_b;
          this.contingency[0] = this.policyPeriod[0].createContingency();
          this.contingency[0].setTitle(this.contingencyName[0]);
          this.contingency[0].setDescription(this.description[0]);
          this.contingency[0].setDueDate(CoreDateEnhancement.addMonths(CoreDateEnhancement.getToday(), 1));
          this.contingency[0].setAction(ContingencyAction.TC_CANCELREWRITE);
          ContingencyEnhancement.updateActionStartDate(this.contingency[0]);
          ContingencyEnhancement.createContingencyActivity(this.contingency[0]);
      }
  }

  /**
   * Validates at bindable level and throws InvalidPolicyRetrievalException carrying every error
   * when any exist; issues that are not errors cause no throw.
   */
  static protected void validatePeriod(PolicyPeriod policyPeriod) {
    ValidationResult validation = PolicyPeriodValidation.validatePeriod(policyPeriod, ValidationLevel.TC_BINDABLE);
    if(validation.hasErrors()) {
      throw new InvalidPolicyRetrievalException(policyPeriod, validation.getErrors().toArray(new ValidationIssue[validation.getErrors().size()]));
    }
  }

  /**
   * Builds a scheduled personal property coverage with two scheduled items: an instrument
   * appraised today and a stamp collection appraised one month earlier. Each item carries its own
   * item coverage with type, limit, deductible, valuation and appraised value, and in both items
   * the limit equals the appraised value.
   */
  static CoverageBuilder createHOPScheduledPersonalPropertyBuilder() {
    ScheduledItemBuilder violinBuilder = new ScheduledItemBuilder((IEntityType)TypeSystem.getByFullName("entity.HOPLineScheduleCovItem", "_default_"))
            .withScheduledItemStringProperty("HOPScheduleItemDescription", "Antique violin")
            .withScheduledItemStringProperty("HOPCovScheduleItemSerialNo", "A129468239")
            .withScheduledItemStringProperty("HOPScheduleItemAppraiser", "Appraisal Associates")
            .withScheduledItemStringProperty("HOPScheduleItemAppraisalInfo", "From the late 1800s")
            .withScheduledItemDateProperty("HOPScheduleItemPropDateOfAppraisal", GWBaseDateCoreEnhancement.getCurrentDate())
            .withCoverageBuilder(new PropertyReference(TypeSystem.getByFullName("entity.HOPLineScheduleCovItem", "_default_"), "ScheduledItemClause"),
                (((((new CoverageBuilder(TypeSystem.getByFullName("entity.HOPLineSchCovItemCov", "_default_"))
                    .withPatternByCodeIdentifier("HOPScheduledPersonalPropertyItem"))
                    .withOptionCovTermByCodeIdentifierAndOptionCode("HOPScheduledPersonalPropertyItemType", "instruments"))
                    .withDirectTermByCodeIdentifier("HOPScheduledPersonalPropertyItemLimit", new BigDecimal("35000")))
                    .withOptionCovTermByCodeIdentifierAndOptionCode("HOPScheduledPersonalPropertyItemDeductible", "HOPScheduledPersonalPropertyItemDeductible5000"))
                    .withOptionCovTermByCodeIdentifierAndOptionCode("HOPScheduledPersonalPropertyItemValuation", "ACV"))
                    .withDirectTermByCodeIdentifier("HOPScheduledPersonalPropertyItemAppraisedValue", new BigDecimal("35000")));
    ScheduledItemBuilder stampBuilder = new ScheduledItemBuilder((IEntityType)TypeSystem.getByFullName("entity.HOPLineScheduleCovItem", "_default_"))
            .withScheduledItemStringProperty("HOPScheduleItemDescription", "Stamp collection")
            .withScheduledItemStringProperty("HOPCovScheduleItemSerialNo", "CTH4594632")
            .withScheduledItemStringProperty("HOPScheduleItemAppraiser", "Stamps International")
            .withScheduledItemDateProperty("HOPScheduleItemPropDateOfAppraisal", CoreDateEnhancement.addMonths(GWBaseDateCoreEnhancement.getCurrentDate(), -1))
            .withCoverageBuilder(new PropertyReference(TypeSystem.getByFullName("entity.HOPLineScheduleCovItem", "_default_"), "ScheduledItemClause"),
                (((((new CoverageBuilder(TypeSystem.getByFullName("entity.HOPLineSchCovItemCov", "_default_"))
                    .withPatternByCodeIdentifier("HOPScheduledPersonalPropertyItem"))
                    .withOptionCovTermByCodeIdentifierAndOptionCode("HOPScheduledPersonalPropertyItemType", "stamps"))
                    .withDirectTermByCodeIdentifier("HOPScheduledPersonalPropertyItemLimit", new BigDecimal("10000")))
                    .withOptionCovTermByCodeIdentifierAndOptionCode("HOPScheduledPersonalPropertyItemDeductible", "HOPScheduledPersonalPropertyItemDeductible1000"))
                    .withOptionCovTermByCodeIdentifierAndOptionCode("HOPScheduledPersonalPropertyItemValuation", "ReplCost"))
                    .withDirectTermByCodeIdentifier("HOPScheduledPersonalPropertyItemAppraisedValue", new BigDecimal("10000")));
    CoverageBuilder retval = (((new CoverageBuilder(TypeSystem.getByFullName("entity.HOPLineScheduleCov", "_default_")))
            .withPatternByCodeIdentifier("HOPScheduledPersonalProperty"))
            .withScheduledItem(violinBuilder))
            .withScheduledItem(stampBuilder);
    return retval;
  }

  /**
   * Procedure0 that runs blk[0] through Transaction.runWithNewBundle; runTransactionAsUser places
   * it between RunnableProxy and the caller's block.
   */
  static public class RunWithNewBundleBlock extends Procedure0 {
      private final Transaction.BlockRunnable[] blk;

      public RunWithNewBundleBlock(Transaction.BlockRunnable[] blk) {
          super();
          this.blk = blk;
      }

      public final void invoke() {
          Transaction.runWithNewBundle(this.blk[0]);
      }
  }

  /**
   * Adapts a Gosu block to Runnable: run invokes the block with no arguments, which is the form
   * runBlockAsUser accepts.
   */
  static public class RunnableProxy implements Runnable, IGosuClassObject {
    final IBlock _block;
    static final String JAVA_TYPE_NAME = "java.lang.Runnable";

    public RunnableProxy(IBlock block) {
      _block = block;
    }

    public String toString() {
      return _block.toString();
    }

    public void run() {
      _block.invokeWithArgs(new Object[]{});
    }
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Adapts a one-argument Gosu block to Transaction.BlockRunnable, passing the bundle supplied by
   * Transaction.runWithNewBundle as its only argument.
   */
  static public class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    final IBlock _block;
    static final String JAVA_TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";

    public BlockRunnableProxy(IBlock block) {
      _block = block;
    }

    public String toString() {
      return _block.toString();
    }

    public void run(Bundle bundle) {
      _block.invokeWithArgs(new Object[] { bundle });
    }
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
