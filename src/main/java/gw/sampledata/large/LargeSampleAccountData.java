/*
 * Loads a set of large sample accounts by calling static helpers of AbstractSampleDataCollection
 * through reflection. load first creates four company accounts, then runs three account-building
 * blocks as separate transactions, then creates four person accounts, and finally runs a fourth
 * block. Each block is wrapped in BundleRunnableProxy so the helper can hand it a bundle. The
 * inner block classes share one pattern: look up existing contacts by name, attach them with roles
 * to a new account, and set a service tier.
 */
package gw.sampledata.large;

import entity.Account;
import entity.Company;
import entity.Person;

import gw.api.builder.AccountBuilder;
import gw.api.builder.AccountContactBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.sampledata.SampleDataConstants;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

import typekey.CustomerServiceTier;

public class LargeSampleAccountData extends gw.sampledata.AbstractSampleDataCollection implements gw.lang.reflect.gs.IGosuClassObject
{

  static {
      Bootstrap.init();
  }

  /**
   * Adapts a Gosu block to Transaction.BlockRunnable, the parameter type runTransactionAsUser is
   * looked up with; run forwards its bundle to the block as the only argument.
   */
  static public class BundleRunnableProxy implements Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {

    final IBlock _block;
    final static String BLOCK_RUNNABLE_NAME;

    static {
        Bootstrap.init();
        BLOCK_RUNNABLE_NAME = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * Constructor
     *
     * @param block  The Gosu block to wrap in a BlockRunnable
     */
    public BundleRunnableProxy(IBlock block) {_block = block;}

    /**
     * Delegates to the wrapped block.
     */
    @Override
    public String toString() {
      return _block.toString();
    }

    public void run(gw.pl.persistence.core.Bundle bundle) {
      // The bundle is wrapped in a one-element array, which the block receives as the Object
      // argument of its invoke method.
      _block.invokeWithArgs(new Bundle[]{bundle});
    }

    public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}

  }

  /**
   * Calls a static helper of AbstractSampleDataCollection reflectively.
   */
  private static Object invokeCollectionMethod(String name, Class[] paramTypes, Object... args) {
    return GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, name, paramTypes, null, args);
  }

  @Override
  public String getCollectionName() {return "Large Accounts";}

  @Override
  public boolean isAlreadyLoaded() {return (Boolean) invokeCollectionMethod("accountLoaded", new Class[]{String.class}, "C000456353");}

  @Override
  public void load()
  {
    // Arguments line up with the six-entry parameter array: account number, null, company name, a
    // numeric string, null, and the shared company-name list.
    Account companyAccount1 = (Account) invokeCollectionMethod("loadCompanyAccount", new Class[]{String.class, String.class, String.class, String.class, String.class, String[].class},
        "C000478975", null, "Big Lake Bakery", "2051", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    Account companyAccount2 = (Account) invokeCollectionMethod("loadCompanyAccount", new Class[]{String.class, String.class, String.class, String.class, String.class, String[].class},
        "C000478567", null, "Calloway Cheese Factory", "2022", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    Account companyAccount3 = (Account) invokeCollectionMethod("loadCompanyAccount", new Class[]{String.class, String.class, String.class, String.class, String.class, String[].class},
        "A000377655", null, "Dominion Logistics", "2022", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    Account companyAccount4 = (Account) invokeCollectionMethod("loadCompanyAccount", new Class[]{String.class, String.class, String.class, String.class, String.class, String[].class},
        "B000467655", null, "Earth Tech", "2022", null, SampleDataConstants.ACCOUNT_COMPANY_NAMES);

    // Each block runs through runTransactionAsUser with a null first argument and a label naming
    // the account; the label matches the account number the block builds.
    invokeCollectionMethod("runTransactionAsUser", new Class[]{String.class, String.class, Transaction.BlockRunnable.class},
        null, "Account D000556765", new LargeSampleAccountData.BundleRunnableProxy(new LargeSampleAccountData.PlatinumAccountBlock()) );

    invokeCollectionMethod("runTransactionAsUser", new Class[]{String.class, String.class, Transaction.BlockRunnable.class},
        null, "Account D000556767", new LargeSampleAccountData.BundleRunnableProxy(new LargeSampleAccountData.SilverAccountBlock()) );

    invokeCollectionMethod("runTransactionAsUser", new Class[]{String.class, String.class, Transaction.BlockRunnable.class},
        null, "Account C000212107", new LargeSampleAccountData.BundleRunnableProxy(new LargeSampleAccountData.SilverDriverAccountBlock()) );

    // Person accounts take an account number, first and last name, and the same company-name list
    // as the company accounts.
    Account personAccount1 = (Account) invokeCollectionMethod("loadPersonAccount", new Class[]{String.class, String.class, String.class, String[].class},
        "C000456353", "Mary", "Taylor", SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    Account personAccount2 = (Account) invokeCollectionMethod("loadPersonAccount", new Class[]{String.class, String.class, String.class, String[].class},
        "C000148456", "Bill", "Kinman", SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    Account personAccount3 = (Account) invokeCollectionMethod("loadPersonAccount", new Class[]{String.class, String.class, String.class, String[].class},
        "A000377766", "Dave", "Worthington", SampleDataConstants.ACCOUNT_COMPANY_NAMES);
    Account personAccount4 = (Account) invokeCollectionMethod("loadPersonAccount", new Class[]{String.class, String.class, String.class, String[].class},
        "B000457766", "Erica", "Billings", SampleDataConstants.ACCOUNT_COMPANY_NAMES);

    // This block runs last, after the four person accounts have been created.
    invokeCollectionMethod("runTransactionAsUser", new Class[]{String.class, String.class, Transaction.BlockRunnable.class},
        null, "Account D000556764", new LargeSampleAccountData.BundleRunnableProxy(new LargeSampleAccountData.PlatinumDriverAccountBlock()) );
  }

  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Builds platinum account D000556765 with two contacts: a company found by name and phone, as
   * account holder and named insured, and a person found by first and last name, as a second named
   * insured.
   */
  public class PlatinumAccountBlock extends Procedure1 {
    static {
        Bootstrap.init();
    }

    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // The contact lookups happen inside this transaction, when the block runs, not when the
      // proxy is built.
      Account account = new AccountBuilder(false).withAccountNumber("D000556765")
        .withAccountContact( new AccountContactBuilder().withContact((Company) invokeCollectionMethod("findCompany", new Class[]{String.class, String.class}, "Sherman Developments", "415-558-8127")).asAccountHolder().asNamedInsured() )
        .withAccountContact( new AccountContactBuilder().withContact((Person) invokeCollectionMethod("findPerson", new Class[]{String.class, String.class, String.class}, "Mike", "Sherman", null)).asNamedInsured() )
        .withServiceTier(CustomerServiceTier.TC_PLATINUM)
        .create(bundle);
    }
  }

  /**
   * Builds silver account D000556767 with the same company as PlatinumAccountBlock, attached only
   * as account holder.
   */
  public class SilverAccountBlock extends Procedure1 {
    static {
        Bootstrap.init();
    }

    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      Account account = new AccountBuilder(false).withAccountNumber("D000556767")
        .withAccountContact( new AccountContactBuilder().withContact((Company) invokeCollectionMethod("findCompany", new Class[]{String.class, String.class}, "Sherman Developments", "415-558-8127")).asAccountHolder())
        .withServiceTier(CustomerServiceTier.TC_SILVER)
        .create(bundle);
    }
  }

  /**
   * Builds silver account C000212107 with a different company as account holder and the same
   * person as PlatinumAccountBlock attached as driver.
   */
  public class SilverDriverAccountBlock extends Procedure1 {
    static {
        Bootstrap.init();
    }

    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      Account account = new AccountBuilder(false).withAccountNumber("C000212107")
        .withAccountContact( new AccountContactBuilder().withContact((Company) invokeCollectionMethod("findCompany", new Class[]{String.class, String.class}, "Wright Construction", "818-446-1206")).asAccountHolder())
        .withAccountContact( new AccountContactBuilder().withContact((Person) invokeCollectionMethod("findPerson", new Class[]{String.class, String.class, String.class}, "Mike", "Sherman", null)).asDriver())
        .withServiceTier(CustomerServiceTier.TC_SILVER)
        .create(bundle);
    }
  }

  /**
   * Builds platinum account D000556764 with a single person contact holding the named insured,
   * account holder and driver roles at once.
   */
  public class PlatinumDriverAccountBlock extends Procedure1 {
    static {
        Bootstrap.init();
    }

    @Override
    public final void invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // findPerson gets null as its third argument, the same call the other blocks use for this
      // person.
      Account account = new AccountBuilder(false).withAccountNumber("D000556764")
        .withAccountContact( new AccountContactBuilder().withContact((Person) invokeCollectionMethod("findPerson", new Class[]{String.class, String.class, String.class}, "Mike", "Sherman", null)).asNamedInsured().asAccountHolder().asDriver() )
        .withServiceTier(CustomerServiceTier.TC_PLATINUM)
        .create(bundle);
    }
  }
}
