/*
 * Loads a large sample data set for producer-code search: four prerequisite region and community
 * collections, then 5000 producer codes, then one person, one company, their accounts and four
 * policy jobs. Each batch of entity creation runs inside `Transaction.runWithNewBundle` under the
 * user "su", through `BlockRunnableProxy` wrapping a loader object. Values looked up outside a
 * bundle, such as organizations, a group and accounts, go to the loaders in one-element arrays,
 * which the loaders read when they are invoked. `load` must run its steps in order, because later
 * steps use entities that earlier steps create.
 */
package gw.sampledata.search;

import entity.Account;
import entity.Group;
import entity.Organization;
import entity.PolicyPeriod;
import entity.ProducerCode;
import entity.User;

import gw.api.builder.PolicyChangeBuilder;
import gw.api.builder.RenewalBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Relop;
import gw.api.databuilder.wc.WCSubmissionBuilder;
import gw.api.system.PCLoggerCategory;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure0;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.sampledata.small.SmallSampleCommunityData;
import gw.sampledata.small.SmallSampleRegionData;
import gw.sampledata.tiny.TinySampleCommunityData;
import gw.sampledata.tiny.TinySampleRegionData;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

import typekey.AddressType;
import typekey.NamePrefix;
import typekey.PrimaryPhoneType;
import typekey.State;
import typekey.VendorType;

public class LargeSampleProducerCodeSearchData extends AbstractSampleDataCollection implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public LargeSampleProducerCodeSearchData () {
  }
  
  public String getCollectionName (){
    return "Large number of producer codes";
  }
  
  /**
   * The job number checked here is the one given to the workers' comp submission in
   * `SubmissionLoader`, which is created in the last step of `load`. So the collection counts as
   * loaded once that submission exists.
   */
  public boolean isAlreadyLoaded () {
    return (Boolean) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "jobLoaded", new Class[]{String.class}, null, new Object[]{"41489393842"});
  }
  
  /**
   * Each prerequisite collection is skipped if it already reports itself loaded, so running `load`
   * again does not reload them. Producer codes come before accounts, and persons and companies
   * come before the submissions that use them.
   */
  public void load () {
    loadCollection(new TinySampleRegionData());
    loadCollection(new TinySampleCommunityData());
    loadCollection(new SmallSampleRegionData());
    loadCollection(new SmallSampleCommunityData());
    loadProducerCodes();
    loadAccountsAndPolicies();
  }
  
  static void loadProducerCodes () {
    // The group and both organizations are resolved before the bundle opens and are wrapped in
    // arrays so `ProducerCodeLoader` can hold them. Each organization is taken as the single
    // result of an equality query on Name.
    final Group[] uwGroup = new Group[] { (Group)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "findGroup", new Class[]{String.class}, null, new Object[]{"Los Angeles Branch UW"})};
    final Organization[] org = new Organization[] { (Organization)CoreIterableEnhancement.single(GWISimpleQueryBuilderCoreEnhancement.compare(GWQueryCoreEnhancement.make(new LazyTypeResolver(LargeSampleProducerCodeSearchData::organizationType), TypeSystem.getByFullName("entity.Organization", "_default_")), new PropertyReference(TypeSystem.getByFullName("entity.Organization", "_default_"), "Name"), Relop.Equals, "Allrisk Insurance").select())};
    final Organization[] org2 = new Organization[] { (Organization)CoreIterableEnhancement.single(GWISimpleQueryBuilderCoreEnhancement.compare(GWQueryCoreEnhancement.make(new LazyTypeResolver(LargeSampleProducerCodeSearchData::organizationType1), TypeSystem.getByFullName("entity.Organization", "_default_")), new PropertyReference(TypeSystem.getByFullName("entity.Organization", "_default_"), "Name"), Relop.Equals, "Harliquin and Daughter Insurance").select())};
    
    // All 2500 loop iterations run in one new bundle, which `ProducerCodeLoader` commits in
    // batches as it goes.
    Transaction.runWithNewBundle(new LargeSampleProducerCodeSearchData.BlockRunnableProxy(new LargeSampleProducerCodeSearchData.ProducerCodeLoader(org, uwGroup, org2)), "su");
  }
  
  static void loadAccountsAndPolicies () {
    // The person and company are created in their own bundle first, because the account helpers
    // called next refer to them by name. The person account also lists "Bill's Boots".
    Transaction.runWithNewBundle(new LargeSampleProducerCodeSearchData.BlockRunnableProxy(new LargeSampleProducerCodeSearchData.PersonAndCompanyLoader()), "su");
    final Account[] companyAccount = new Account[] { (Account)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompanyAccount", new Class[]{String.class, String.class, String.class, String.class, String.class, String[].class}, null, new Object[]{"C4148939384",(java.lang.String)null, "Bill's Boots", "1522", "212-379-4412", new String[]{}})};
    final Account[] personAccount = new Account[] { (Account)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPersonAccount", new Class[]{String.class, String.class, String.class, String[].class}, null, new Object[]{"P9344732543", "Bob", "Bobbert", new String[]{"Bill's Boots"}})};
    // The submissions need the accounts created just above, so they run in a separate, later
    // bundle.
    Transaction.runWithNewBundle(new LargeSampleProducerCodeSearchData.BlockRunnableProxy(new LargeSampleProducerCodeSearchData.SubmissionLoader(personAccount, companyAccount)), "su");
  }
  
  static void loadCollection (AbstractSampleDataCollection collection) {
    final AbstractSampleDataCollection[] collectionRef = new AbstractSampleDataCollection[] { collection};
    
    // The collection is loaded only when it is not already loaded. Its name goes into the run
    // label, for example "Loading " followed by the collection name.
    if (!(collectionRef[0] != null && collectionRef[0].isAlreadyLoaded())) {
      
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "runBlockAsUser", new Class[]{String.class, String.class, Runnable.class}, null, new Object[]{"su", "Loading ".concat(String.valueOf(collectionRef[0] == null ? null : collectionRef[0].getCollectionName())), new LargeSampleProducerCodeSearchData.RunnableProxy(new LargeSampleProducerCodeSearchData.CollectionLoader(collectionRef)) });
    }
  }
  
  /**
   * Supplies the Organization type lazily to the first organization query. `organizationType1`
   * does the same for the second query.
   */
  private static IType organizationType () {
    return TypeSystem.getByFullName("entity.Organization", "_default_");
  }
  
  private static IType organizationType1 () {
    return TypeSystem.getByFullName("entity.Organization", "_default_");
  }
  
  @Override
  public IType getIntrinsicType () {
    return GosuRuntimeMethods.getType(this);
  }
  
  /**
   * Creates producer codes in pairs. Its three fields are the one-element arrays filled by
   * `loadProducerCodes`, and their first elements are read on each iteration.
   */
  public static class ProducerCodeLoader extends Procedure1 {
    
    private final Organization[] org;
    
    private final Group[] uwGroup;
    
    private final Organization[] org2;
    
    static {
      Bootstrap.init();
    }
    
    public ProducerCodeLoader (final Organization[] org, final Group[] uwGroup, final Organization[] org2) {
      super();
      this.org = org;
      this.uwGroup = uwGroup;
      this.org2 = org2;
    }
    
    @Override
    final public void invoke (Object o) {
      final Bundle bundle = (Bundle) o;
      // The user is added to this bundle so that it can be attached to every Allrisk producer code
      // created below.
      final User user  = bundle.add((User)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "findUser", new Class[]{String.class}, null, new Object[]{"chart"}));
      {
        // Each iteration creates two codes, numbered from i + 1000. For example, i = 1 gives
        // "f00-1001bbbb" and "g00-1001bbbb", and i = 2500 gives "f00-3500bbbb", for 5000 codes in
        // all.
        for (int i = 1; i <= 2500; i++) {
          {
            final ProducerCode ignorableProducerCode  = (ProducerCode)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{Bundle.class, String.class, String.class, Group.class, Organization.class, Group[].class, User[].class}, null, new Object[]{bundle, ("f00-".concat(String.valueOf((i + 1000))).concat("bbbb")), "Harliquin and Daughter Insurance", uwGroup[0], org2[0], (Group[])null, (User[])null});
            // Unlike the first code of the pair, this one also gets the user and a Tampa, FL
            // address, using the longer helper overload.
            final ProducerCode irrelevantProducerCode  = (ProducerCode)GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadProducerCode", new Class[]{Bundle.class, String.class, String.class, Group.class, Organization.class, Group[].class, User[].class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{bundle, ("g00-".concat(String.valueOf((i + 1000))).concat("bbbb")), "Allrisk Insurance", uwGroup[0], org[0], (Group[])null, new User[]{user}, "4460 Boulder Drive", "Tampa", State.TC_FL, "33605", "US"});
            // Commit in batches of 100 to keep the bundle small
            if (((i % 100) == 0)) {
              // This branch runs at i = 100, 200, up to 2500: 25 commits in all. Because 2500 is a
              // multiple of 100, the last batch is also committed inside the loop.
              PCLoggerCategory.SAMPLE_DATA.info("Loading producer code ".concat(String.valueOf(i)));
              bundle.commit();
            }
          }
        }
      }
    }
    
  }
  
  /**
   * Creates the person "Bob Bobbert" and the company "Bill's Boots" in the given bundle. They
   * share a phone number but have different address types.
   */
  public static class PersonAndCompanyLoader extends Procedure1 {
    
    static {
      Bootstrap.init();
    }
    
    @Override
    final public void invoke (Object o) {
      final Bundle bundle = (Bundle) o;
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPerson", new Class[]{Bundle.class, NamePrefix.class, String.class, String.class, PrimaryPhoneType.class, String.class, VendorType.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{bundle, NamePrefix.TC_MR, "Bob", "Bobbert", PrimaryPhoneType.TC_WORK, "818-446-1206", (VendorType)null, AddressType.TC_HOME, "1253 Paloma Ave", "Arcadia", State.TC_CA, "91007", "US"});
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompany", new Class[]{Bundle.class, String.class, String.class, VendorType.class, boolean.class, AddressType.class, String.class, String.class, State.class, String.class, String.class}, null, new Object[]{bundle, "Bill's Boots", "818-446-1206", (VendorType)null, false, AddressType.TC_BUSINESS, "846 Yount Ln.", "Hollywood", State.TC_CA, "91357", "US"});
    }
    
  }
  
  /**
   * Builds four jobs in one bundle. Each follow-up job is based on the period returned by the
   * submission before it, so the order of the lines matters.
   */
  public static class SubmissionLoader extends Procedure1 {
    
    private final Account[] personAccount;
    
    private final Account[] companyAccount;
    
    static {
      Bootstrap.init();
    }
    
    public SubmissionLoader (final Account[] personAccount, final Account[] companyAccount) {
      super();
      this.personAccount = personAccount;
      this.companyAccount = companyAccount;
    }
    
    @Override
    final public void invoke (Object o) {
      final Bundle bundle = (Bundle) o;
      // The personal auto submission uses the person account, and the later policy change is based
      // on its period.
      final PolicyPeriod pa_submission  = new SubmissionBuilder().withJobNumber("93447325432").withProduct("PersonalAuto").withAccount(personAccount[0]).withProducer("501-002552").create(bundle);
      new PolicyChangeBuilder().withBasedOnPeriod(pa_submission).withJobNumber("6187394384").isDraft().create(bundle);
      // This job number is the one `isAlreadyLoaded` checks for. The draft renewal on the next
      // line is based on this period.
      final PolicyPeriod wc_submission  = new WCSubmissionBuilder().withJobNumber("41489393842").withAccount(companyAccount[0]).withProducer("501-002552").create(bundle);
      new RenewalBuilder().withBasedOnPeriod(wc_submission).withJobNumber("5394837483").isDraft().create(bundle);
    }
    
  }
  
  /**
   * Wraps a single collection so its `load` can run as a no-argument block inside
   * `runBlockAsUser`.
   */
  public static class CollectionLoader extends Procedure0 {
    
    private final AbstractSampleDataCollection[] collection;
    
    static {
      Bootstrap.init();
    }
    
    public CollectionLoader (final AbstractSampleDataCollection[] collection) {
      super();
      this.collection = collection;
    }
    
    @Override
    final public void invoke () {
      collection[0].load();
    }
    
  }
  
  // Adapts a block to Transaction.BlockRunnable
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    
    final IBlock _block;
    
    static final String TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";
    
    static {
      Bootstrap.init();
    }
    
    public BlockRunnableProxy (IBlock block) {
      _block = block;
    }
    
    @Override
    public String toString () {
      return _block.toString();
    }
    
    @Override
    public void run (Bundle p0) {
      // The bundle is passed as the only block argument, and the `Procedure1` loaders cast it back
      // to `Bundle`.
      _block.invokeWithArgs(new java.lang.Object[] {p0});
    }
    
    @Override
    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
  
  // Adapts a block to Runnable
  public static class RunnableProxy implements java.lang.Runnable, IGosuClassObject {
    
    final IBlock _block;
    
    static final String TYPE_NAME = "java.lang.Runnable";
    
    static {
      Bootstrap.init();
    }
    
    public RunnableProxy (IBlock block) {
      _block = block;
    }
    
    @Override
    public String toString () {
      return _block.toString();
    }
    
    @Override
    public void run () {
      // The block is called with no arguments, which matches the `Procedure0` loaders such as
      // `CollectionLoader`.
      _block.invokeWithArgs(new Object[0]);
    }
    
    @Override
    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
  
}
