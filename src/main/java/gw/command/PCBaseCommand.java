/*
 * A base command for policy entities, which finds or creates entities for command code. It
 * resolves an account from a named argument. It reads the account, policy period or producer in
 * scope through BaseCommand's getVariableOfType, which it calls by reflection. It can also move a
 * testing clock forward. The lookups resolve each entity type by its full name in the "_default_"
 * type loader, and a LazyTypeResolver defers that resolution until a query or lookup needs it.
 */
package gw.command;

import entity.Account;
import entity.Organization;
import entity.PolicyPeriod;

import gw.api.builder.AccountBuilder;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.tools.TestingClock;
import gw.command.critical.KeyGenerator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import manifold.internal.runtime.Bootstrap;

public class PCBaseCommand extends BaseCommand implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Supplies the LazyTypeResolver callbacks in the account queries and lookups.
   */
  private IType accountType() {
     return TypeSystem.getByFullName("entity.Account", "_default_") ;
  }

  /**
   * Gets an account using the passed argument argName. If no argument is found, an account number is generated.
   * If no account has that number, a new account is created with the generated or given AccountNumber.
   * @param argName  the argument name.
   * @return account entity object.
   */
  public Account getArgumentAsAccount(String argName) {

    Account theAccount = null;
    String[] argArray = new String[1];
    argArray[0] = argName;
    List arguments = getArguments();
    // Takes the first argument whose name equals argName. The name goes in a one-element array
    // because ArgumentNameFilter keeps it there.
    Argument argument = (Argument) CoreIterableEnhancement.firstWhere(arguments, new ArgumentNameFilter(argArray));
    String accountNumber = argument != null ? argument.asString() : null;
    if (accountNumber!=null) {
    // Builds an Account query restricted to AccountNumber equal to the given number.
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::accountType),
        TypeSystem.getByFullName("entity.Account", "_default_"));
    Restriction restriction = GWISimpleQueryBuilderCoreEnhancement.compare(query,
        new PropertyReference(TypeSystem.getByFullName("entity.Account", "_default_"), "AccountNumber"),
        Relop.Equals, accountNumber);
    IQueryBeanResult result = restriction.select();
    // Without a matching row this stays null, which leads to the creation step below.
    theAccount = result != null ? (Account) result.getAtMostOneRow() : null;
    } else {
    // When no argument is given, a fresh number is generated and no query is run.
    accountNumber = KeyGenerator.nextString();
    }
    // This is reached both when a given number matched no account and when a number was generated.
    // In each case a new account is created and committed with that number.
    if (theAccount == null) {
    theAccount = new AccountBuilder().withAccountNumber(accountNumber).createAndCommit();
    }
    return theAccount;
  }
  
  /**
   * A predicate for firstWhere that matches an Argument by name. A null element is treated as
   * having a null name, so it matches only a null argName.
   */
  public class ArgumentNameFilter extends Function1 {

    public ArgumentNameFilter(String[] argName) {
      this.argName = argName;
    }

    public final Object invoke(Object o) {
      Argument arg = (Argument) o;
      return Objects.equals(arg != null ? arg.getName() : null, argName[0]);
    }
    private final String[] argName;
  }

  private IType policyPeriodType() {
      return TypeSystem.getByFullName("entity.PolicyPeriod", "_default_") ;
  }
  
  /**
   * Returns the PolicyPeriod entity that is in context from the BaseCommand
   */
  protected PolicyPeriod getCurrentPolicyPeriod() {
    try {
      // Calls BaseCommand's getVariableOfType reflectively to get the PolicyPeriod in scope.
      PolicyPeriod policyPeriod = (PolicyPeriod) GosuRuntimeMethods.invokeMethod(BaseCommand.class,
          "getVariableOfType", new Class[] {LazyTypeResolver.class, IType.class}, this,
          new Object[] {new LazyTypeResolver(this::policyPeriodType),
              TypeSystem.getByFullName("entity.PolicyPeriod", "_default_")});
      return policyPeriod;
    }catch(Exception e){
      // Any failure in the lookup is reported to the user through displayMessage, together with
      // the exception message, and the caller gets null.
      GosuRuntimeMethods.invokeMethod(BaseCommand.class, "displayMessage", new Class[] {String.class}, this,
          new Object[] {"There is no policy period in scope of the current page " + e.getMessage()});
      return null;
    }
  }

  /**
   * Returns the Account entity that is in context from the BaseCommand
   */
  protected Account getCurrentAccount() {
    try {
      // Uses the same reflective lookup as getCurrentPolicyPeriod, here for the Account type.
      Account account = (Account) GosuRuntimeMethods.invokeMethod(BaseCommand.class,
          "getVariableOfType", new Class[] {LazyTypeResolver.class, IType.class}, this,
          new Object[] {new LazyTypeResolver(this::accountType),
              TypeSystem.getByFullName("entity.Account", "_default_")});
      return account;
    }catch(Exception e){
      GosuRuntimeMethods.invokeMethod(BaseCommand.class, "displayMessage", new Class[] {String.class}, this,
          new Object[] {"There is no account in scope of the current page " + e.getMessage()});
      return null;
    }
  }

  /**
   * Producers are Organization entities, so the lookup resolves the Organization type.
   */
  private IType producerType() {
      return TypeSystem.getByFullName("entity.Organization", "_default_") ;
  }

  /**
   * Returns the Organization entity that is in context from the BaseCommand.  If the organization is not a producer,
   * return null and display a message.
   */
  protected Organization getCurrentProducer() {
    try {
      Organization p = (Organization) GosuRuntimeMethods.invokeMethod(BaseCommand.class,
          "getVariableOfType", new Class[] {LazyTypeResolver.class, IType.class}, this,
          new Object[] {new LazyTypeResolver(this::producerType),
              TypeSystem.getByFullName("entity.Organization", "_default_")});
      // An organization is returned only if it reports itself as a producer. A null lookup result,
      // like a non-producer, shows the "not producer" message.
      if (p != null && p.isProducer()) {
        return p;
      }
      else {
        GosuRuntimeMethods.invokeMethod(BaseCommand.class, "displayMessage", new Class[] {String.class}, this,
            new Object[] {"The organization in this page is not producer"});
      }     

    }catch(Exception e){
      GosuRuntimeMethods.invokeMethod(BaseCommand.class, "displayMessage", new Class[] {String.class}, this,
          new Object[] {"There is no producer in scope of the current page " + e.getMessage()});
    }
    // Both the message branch and the exception branch end here with null.
    return null;
  }

  /**
   * Set dateTime to clock
   * @param testDate date value
   * @return     the current dateTime
   */
  protected Date setDate(Date testDate) {
    TestingClock clock = new TestingClock();
    Date currentDateTime = clock.getDateTime();
    // The clock only moves forward. If the clock reads day 10 and testDate is day 12, it is set to
    // day 12. If testDate is day 5, or either date is null, the clock is left unchanged.
    if (currentDateTime != null && testDate != null && currentDateTime.compareTo(testDate) < 0) {
      clock.setDateTime(testDate);
    }
    // Returns the clock's time after any change, so callers see the effective date and not
    // necessarily testDate.
    return clock.getDateTime();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
