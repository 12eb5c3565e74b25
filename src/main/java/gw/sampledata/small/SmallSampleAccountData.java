/*
 * Seeds a small set of sample accounts, each created inside a transaction run as a named user, and
 * then saves a recently-used account list in that user's preferences. load drives the sequence. It
 * wraps each creation block in BlockRunnableProxy and passes it to the inherited
 * runTransactionAsUser helper, which supplies the Bundle that the block's builder writes into. The
 * second account reuses a Person that a query finds, so that person must already exist. Inherited
 * static helpers are called by name through GosuRuntimeMethods.invokeMethod with explicit
 * parameter-type arrays, so those arrays must match the helper signatures exactly.
 */
package gw.sampledata.small;

import com.guidewire.pc.web.userpreference.UserPreferencesOfCurrentUserBase;

import entity.Account;
import entity.Company;
import entity.IndustryCode;
import entity.Person;
import entity.User;

import gw.api.builder.AccountBuilder;
import gw.api.builder.AccountContactBuilder;
import gw.api.builder.AccountLocationBuilder;
import gw.api.builder.PersonBuilder;
import gw.api.community.PublicUserUtil;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.web.prefs.PreferenceObject;
import gw.api.web.prefs.UserPreferencesImpl;
import gw.api.web.userpreference.UserPreferencesOfCurrentUser;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.sampledata.SampleDataConstants;
import gw.transaction.Transaction.BlockRunnable;

import manifold.internal.runtime.Bootstrap;

import typekey.State;

public class SmallSampleAccountData extends AbstractSampleDataCollection
  implements IGosuClassObject
{
  
  static
  {
    // Runs Bootstrap.init when the class is initialised, before any of its methods execute; each
    // nested block class repeats this in its own static initialiser.
    Bootstrap.init();
  }
  
  
  /**
   * Adapts a block to {@code Transaction.BlockRunnable}.
   */
  public static class BlockRunnableProxy implements BlockRunnable, IGosuClassObject
  {
  
    static final String $REDRUM;

    static
    {
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * The wrapped block; run hands it the transaction's bundle as its only argument.
     */
    final IBlock block;
    
    public BlockRunnableProxy(IBlock block) {
      this.block = block;
    }
    
      @Override
      public String toString() {
        return block.toString();
      }

      public void run(Bundle bundle) {
        // invokeWithArgs takes its arguments as an array, so the bundle goes in a one-element
        // array; each block's invoke casts it back to Bundle.
        block.invokeWithArgs(new Bundle[] {bundle});
      }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  @Override
  public String getCollectionName() {
    return "Small Accounts";
  }
  
  @Override
  public boolean isAlreadyLoaded() {
    // Asks the inherited accountLoaded helper about one account number only, the first one load
    // creates, and unboxes the Boolean it returns.
    return (Boolean) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "accountLoaded", new Class[] {String.class}, null, new Object[] {"C000212105"});
  }
  
  private IType personType() {
    // Resolves the Person entity type, which load's query uses as its lazy type resolver.
    return TypeSystem.getByFullName("entity.Person", "_default_");
  }
  
  @Override
  public void load() {
    {
      // Creates the first account; its number is the one isAlreadyLoaded checks.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "runTransactionAsUser", new Class[] {String.class, String.class, BlockRunnable.class}, null, new Object[] {"bbaker", "Account C000212105", new BlockRunnableProxy(new CreateWrightAccountBlock())});
      // Queries for the seeded person by exact first and last name; single is expected to yield
      // the one matching row, so that row must exist and be unique before the second account is
      // built.
      Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::personType), TypeSystem.getByFullName("entity.Person", "_default_"));
      GWISimpleQueryBuilderCoreEnhancement.compare(query, "FirstName", Relop.Equals, "Ray");
      GWISimpleQueryBuilderCoreEnhancement.compare(query, "LastName", Relop.Equals, "Newton");
      // A one-element array carries the found person into CreateNewtonAccountBlock through its
      // constructor; the block reads only element 0.
      Person[] rayNewtonContact = {(Person) CoreIterableEnhancement.single(query.select())};
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "runTransactionAsUser", new Class[] {String.class, String.class, BlockRunnable.class}, null, new Object[] {"aapplegate", "Account C000143542", new BlockRunnableProxy(new CreateNewtonAccountBlock(rayNewtonContact))});
      // The two company accounts use the same helper; the second passes null as its second and
      // fifth arguments.
      Account account = (Account) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompanyAccount", new Class[] {String.class, String.class, String.class, String.class, String.class, String[].class}, null, new Object[] {"S000212121", "pc:ds2", "Armstrong Cleaners", "1522", "626-473-9576", SampleDataConstants.ACCOUNT_COMPANY_NAMES});
      Account account2 = (Account) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadCompanyAccount", new Class[] {String.class, String.class, String.class, String.class, String.class, String[].class}, null, new Object[] {"C000456352", null, "Monrovia Metalworking", "3444", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES});
      // Person accounts pass an account number, a first and last name, and the shared company-name
      // list.
      Account account3 = (Account) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPersonAccount", new Class[] {String.class, String.class, String.class, String[].class}, null, new Object[] {"C000456354", "Wendell", "Jackson", SampleDataConstants.ACCOUNT_COMPANY_NAMES});
      Account account4 = (Account) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "loadPersonAccount", new Class[] {String.class, String.class, String.class, String[].class}, null, new Object[] {"C000456355", "Helen", "Delancy", SampleDataConstants.ACCOUNT_COMPANY_NAMES});
      // Runs as the same user as the second account.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "runTransactionAsUser", new Class[] {String.class, String.class, BlockRunnable.class}, null, new Object[] {"aapplegate", "Account C000456356", new BlockRunnableProxy(new CreateAccountContactsBlock())});
      // Runs after all four accounts named in the preference string have been created, so each
      // number it stores refers to an existing account.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "runTransactionAsUser", new Class[] {String.class, String.class, BlockRunnable.class}, null, new Object[] {"aapplegate", "User history aapplegate", new BlockRunnableProxy(new SetLastAccountsPreferenceBlock())});
    }
  }
  
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  
  public class CreateWrightAccountBlock extends Procedure1 {
    
    static
    {
      Bootstrap.init();
    }
    
    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // Configures the company-held account: the holder is found by name and phone, the industry
      // code by its code, and there are two locations numbered 1 and 2 in TX and NY, plus a driver
      // built by buildDriver. Nothing is persisted until create(bundle).
      AccountBuilder builder = ((AccountBuilder) (Object) new AccountBuilder(false).withPublicId("pc:ds:1")).withAccountHolderContact((Company) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "findCompany", new Class[] {String.class, String.class}, null, new Object[] {"Wright Construction", "818-446-1206"})).withAccountNumber("C000212105").withIndustryCode((IndustryCode) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "findIndustryCode", new Class[] {String.class}, null, new Object[] {"1522"})).withAccountLocation(new AccountLocationBuilder(1).withState(State.TC_TX)).withAccountLocation(new AccountLocationBuilder(2).withState(State.TC_NY)).withAccountContact(new AccountContactBuilder().asDriver().withContact((PersonBuilder) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "buildDriver", new Class[] {String.class, String.class}, null, new Object[] {"John", "Smith"})));
      // Adds the shared company contacts to the builder before create, so they are written into
      // the same bundle as the account.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "addCompanyContacts", new Class[] {AccountBuilder.class, String[].class}, null, new Object[] {builder, SampleDataConstants.ACCOUNT_COMPANY_NAMES});
      // Writes the whole account graph into the bundle that the transaction supplied.
      builder.create(bundle);
    }
  }
    
  
  public class CreateNewtonAccountBlock extends Procedure1 {
    
    /**
     * Person found by load's query; only element 0 is used.
     */
    private final Person[] rayNewtonContact;
    public CreateNewtonAccountBlock(Person[] rayNewtonContact) {
      this.rayNewtonContact = rayNewtonContact;
    }
    
    
    static
    {
      Bootstrap.init();
    }
    
    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // The found person serves as both account holder and driver. A second driver is built fresh,
      // and the two locations match those of the first account.
      AccountBuilder builder = new AccountBuilder(false).withAccountContact(new AccountContactBuilder().asDriver().asAccountHolder().withContact(rayNewtonContact[0])).withAccountNumber("C000143542").withAccountLocation(new AccountLocationBuilder(1).withState(State.TC_TX)).withAccountLocation(new AccountLocationBuilder(2).withState(State.TC_NY)).withAccountContact(new AccountContactBuilder().asDriver().withContact((PersonBuilder) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "buildDriver", new Class[] {String.class, String.class}, null, new Object[] {"John", "Smith"})));
      // Company contacts must be added before create for them to land in this bundle.
      GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "addCompanyContacts", new Class[] {AccountBuilder.class, String[].class}, null, new Object[] {builder, SampleDataConstants.ACCOUNT_COMPANY_NAMES});
      builder.create(bundle);
    }
  }
    
  
  
  public class CreateAccountContactsBlock extends Procedure1 {
    
    static
    {
      Bootstrap.init();
    }
    
    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // Builds one account with four person contacts, each from a first and last name only, in
      // distinct roles: account holder, additional interest, additional insured and named insured.
      // Unlike the other two blocks, this one adds no company contacts.
      AccountBuilder builder = new AccountBuilder(false).withAccountContact(new AccountContactBuilder().asAccountHolder().withContact((PersonBuilder) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "buildPerson", new Class[] {String.class, String.class, String.class, String.class, String.class}, null, new Object[] {"Alicia", "Shirley", null, null, null}))).withAccountNumber("C000456356").withAccountLocation(new AccountLocationBuilder(1).withState(State.TC_TX)).withAccountLocation(new AccountLocationBuilder(2).withState(State.TC_NY)).withAccountContact(new AccountContactBuilder().asAdditionalInterest().withContact((PersonBuilder) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "buildPerson", new Class[] {String.class, String.class, String.class, String.class, String.class}, null, new Object[] {"Simon", "Smith", null, null, null}))).withAccountContact(new AccountContactBuilder().asAdditionalInsured().withContact((PersonBuilder) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "buildPerson", new Class[] {String.class, String.class, String.class, String.class, String.class}, null, new Object[] {"Robert", "Stone", null, null, null}))).withAccountContact(new AccountContactBuilder().asNamedInsured().withContact((PersonBuilder) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "buildPerson", new Class[] {String.class, String.class, String.class, String.class, String.class}, null, new Object[] {"John", "Shirley", null, null, null})));
      builder.create(bundle);
    }
  }
    
  
  public class SetLastAccountsPreferenceBlock extends Procedure1 {
    
    static
    {
      Bootstrap.init();
    }
    
    @Override
    public final void invoke(Object o) {
      // util may be null, in which case the preferences object is built with a null user.
      PublicUserUtil util = User.util;
      UserPreferencesImpl userPreferencesImpl = new UserPreferencesImpl(util == null ? null : util.getCurrentUser());
      // Reads the preference object stored under the shared user-preferences key, so the edit
      // below goes into the same key that is applied back.
      PreferenceObject pref = userPreferencesImpl.getPreferences(UserPreferencesOfCurrentUserBase.USER_PREFERENCES_KEY);
      // Pipe-separated account numbers. Each was created earlier in load, in the order they were
      // created.
      pref.putString(UserPreferencesOfCurrentUser.LAST_ACCOUNTS, "C000212105|C000143542|S000212121|C000456356");
      // The edited object is applied back under the key it was read from before flush is called.
      userPreferencesImpl.applyPreferencesForPreferenceKey(UserPreferencesOfCurrentUserBase.USER_PREFERENCES_KEY, pref);
      userPreferencesImpl.flush();
    }
  }
  
  }
