package gw.quoting;

import entity.Account;
import entity.Company;
import entity.Contact;
import entity.FormPattern;
import entity.Person;
import entity.PolicyPeriod;
import entity.ProducerCode;

import gw.api.builder.AccountBuilder;
import gw.api.builder.AccountContactBuilder;
import gw.api.builder.AccountLocationBuilder;
import gw.api.builder.CompanyBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.DriverBuilder;
import gw.api.builder.FormPatternBuilder;
import gw.api.builder.FormPatternCovTermBuilder;
import gw.api.builder.FormPatternCovTermValueBuilder;
import gw.api.builder.PersonBuilder;
import gw.api.builder.ProducerCodeBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.api.builder.SubmissionStatus;
import gw.api.database.GWIQueryBuilderCoreEnhancement;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.GWQuerySelectColumnsEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.pa.PAVehicleBuilder;
import gw.api.databuilder.pa.PersonalAutoLineBuilder;
import gw.api.databuilder.pa.PolicyDriverBuilder;
import gw.api.databuilder.pa.VehicleDriverBuilder;
import gw.api.path.Paths;
import gw.api.productmodel.PolicyLinePattern;
import gw.api.upgrade.PCCoercions;
import gw.api.util.DateUtil;
import gw.api.util.PCUniqueUSPhoneGenerator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.BillingMethod;
import typekey.CoveragePartType;
import typekey.Currency;
import typekey.FormInferenceTime;
import typekey.Jurisdiction;
import typekey.UWCompanyCode;

public class QuotingSampleDataUtil implements IGosuClassObject {

  static {
    // The manifold runtime is initialised when the class loads, before any member runs. The nested
    // classes repeat this because each one can be loaded on its own.
    Bootstrap.init();
  }

  /**
   * Adapts a block to Transaction.BlockRunnable so that it can be run in a new bundle.
   */
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    final IBlock block;

    static {
      Bootstrap.init();
    }

    public BlockRunnableProxy(IBlock pblock) {
      block = pblock;
    }

    @Override
    public String toString() {
      return block.toString();
    }

    public void run(Bundle bundle) {
      // The bundle supplied by the transaction is passed as the block's only argument.
      block.invokeWithArgs(new Bundle[]{bundle});
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Each call returns a new ID. The form creators build both their pattern code and their form
   * number from it.
   */
  public static String getUniqueCode() {
    return UniqueKeyGenerator.get().nextID();
  }

  public static PolicyPeriod createPAPolicyPeriod(SubmissionStatus psubmissionStatus, boolean pisUWIssue) {
    // The single-element arrays carry the arguments into PolicyPeriodBlock, which reads them by
    // index when the quote export bundle runs it.
    var statusHolder = new SubmissionStatus[]{psubmissionStatus};
    var hasUWIssueHolder = new boolean[]{pisUWIssue};
    var policyPeriodBlock = new PolicyPeriodBlock(hasUWIssueHolder, statusHolder);
    return QuotingUtil.runWithQuoteExportBundle(policyPeriodBlock);
  }//createPAPolicyPeriod

  public static PolicyPeriod createPAPolicyPeriod(SubmissionStatus psubmissionStatus, boolean pisUWIssue, Contact paccountHolderContact) {
    // When a contact is given, the account and submission are created in the contact's bundle so
    // that all three entities share one bundle. Without a contact, or with a contact that has no
    // bundle, a new quote export bundle is used.
    Bundle bundle = paccountHolderContact == null ? null : paccountHolderContact.getBundle();
    if(bundle == null ){
      bundle = QuotingUtil.createQuoteExportBundle();
    }
    var accountHolder = new AccountLocationBuilder();
    // The same DriverBuilder is the role of the account contact and the account contact role of
    // the policy driver, so one contact ends up as both account contact and driver.
    var policyContact = new DriverBuilder();
    var accountContactBuilder = new AccountContactBuilder()
        .withDefaultContact()
        .withRole(policyContact);
    // The flag is true only when no contact was passed. When a contact is passed, the next lines
    // set it as the account holder instead.
    var accountBuilder = new AccountBuilder(paccountHolderContact == null);
    if(paccountHolderContact != null){
      accountBuilder.withAccountHolderContact(paccountHolderContact);
    }
    var account = accountBuilder
        .withAccountLocation(accountHolder).withAccountContact(accountContactBuilder)
        .create(bundle);
    // This one VehicleDriverBuilder is given to both the vehicle and the policy driver, which
    // links that driver to the vehicle at 100 percent.
    var vehicleDriverBuilder = new VehicleDriverBuilder().withPercentageDriven(100);
    var vehicleBuilder = new PAVehicleBuilder()
        .withVehicleDriver(vehicleDriverBuilder)
        .withCost(new BigDecimal(25000));
    // This flag only changes the vehicle cost. It replaces 25,000 with 2,500,000, which is 100
    // times higher. Everything else about the submission is the same.
    if (pisUWIssue) {
      vehicleBuilder.withCost(new BigDecimal(2500000));
    }
    var policyDriverBuilder = new PolicyDriverBuilder()
        .withAccountContactRole(policyContact)
        .withVehicleDriver(vehicleDriverBuilder);
    var paLineBuilder = new PersonalAutoLineBuilder()
        .withVehicle(vehicleBuilder)
        .withPolicyDriver(policyDriverBuilder)
        .withCoverage(new CoverageBuilder(TypeSystem.getByFullName("entity.PersonalAutoCov", "_default_"))
                          .withPatternCode("PALiabilityCov")
                          .withPackageCovTerm("PALiability", "250/500/100")
    );
    return new SubmissionBuilder()
        .withAccount(account)
        .withProduct("PersonalAuto")
        .withBillingMethod(BillingMethod.TC_DIRECTBILL)
        .withProducerCodeOfRecord(QuotingSampleDataUtil.getProducerCode())
        .withPolicyContactRole(policyDriverBuilder)
        .withPolicyLine(paLineBuilder)
        .withPaymentPlanID("pctest:2")
        .withStatus(psubmissionStatus)
        .create(bundle);
  }//createPAPolicyPeriod

  /**
   * This block returns the created PolicyPeriod as its result, so runWithQuoteExportBundle can
   * return it.
   */
  public static class PolicyPeriodBlock extends Function1 {
    private final boolean[] hasUWIssueHolder;
    private final SubmissionStatus[] statusHolder;

    static {
      Bootstrap.init();
    }

    public PolicyPeriodBlock(boolean[] phasUWIssueHolder, SubmissionStatus[] pstatusHolder) {
      hasUWIssueHolder = phasUWIssueHolder;
      statusHolder = pstatusHolder;
    }

    @Override
    public final Object invoke(Object o) {
      var sysbundle = (Bundle) o;
      // This calls the three-argument overload with a null contact, so that overload creates its
      // own quote export bundle through QuotingUtil.createQuoteExportBundle and builds a fresh
      // account holder.
      return QuotingSampleDataUtil.createPAPolicyPeriod(statusHolder[0], hasUWIssueHolder[0], null);
    }
  }

  /**
   * This method will return producer Code object which is useful for creating a new quote.
   * If no ProducerCode exists in the current database yet, a new sample ProducerCode will be added.
   * @return ProducerCode object.
   */
  public static ProducerCode getProducerCode() {
    // This is a one-slot holder, so ProducerCodeBlock can hand back the entity it creates inside
    // the transaction.
    var producerCodeHolder = new ProducerCode[1];
    Query query = GWQueryCoreEnhancement.make(
        new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.ProducerCode", "_default_")),
        TypeSystem.getByFullName("entity.ProducerCode", "_default_"));
    Table commissionPlanTable = GWIQueryBuilderCoreEnhancement.join(query,
        TypeSystem.getByFullName("entity.CommissionPlan", "_default_"), "ProducerCode");
    Restriction restriction = GWISimpleQueryBuilderCoreEnhancement.compare(commissionPlanTable, "Currency",
        Relop.Equals, Currency.TC_USD);
    // The query joins CommissionPlan on its ProducerCode column and keeps only USD plans, newest
    // ProducerCode first. For example, when two codes qualify, the one with the later CreateTime
    // is returned.
    IQueryResult results = restriction.select()
        .orderByDescending(GWQuerySelectColumnsEnhancement.path(Paths.make(
            new PropertyReference(TypeSystem.getByFullName("entity.ProducerCode", "_default_"), "CreateTime"))));
    var prc = (ProducerCode) CoreIterableEnhancement.first(results,
        new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.ProducerCode", "_default_")));
    producerCodeHolder[0] = prc;
    // first() gave null because no ProducerCode matched, so one is created and committed in a new
    // bundle. The block writes it into slot 0 of the holder, which is then returned.
    if(producerCodeHolder[0] == null){
      var producerCodeBlock = new ProducerCodeBlock(producerCodeHolder);
      Transaction.runWithNewBundle(new BlockRunnableProxy(producerCodeBlock));
    }

    return producerCodeHolder[0];
  }

  /**
   * This block fills slot 0 of the caller's array, because a Procedure1 has no return value.
   */
  public static class ProducerCodeBlock extends Procedure1 {

    private final ProducerCode[] producerCodeHolder;

    static {
      Bootstrap.init();
    }

    public ProducerCodeBlock(ProducerCode[] pproducerCodeHolder) {
      producerCodeHolder = pproducerCodeHolder;
    }
    @Override
    public final void invoke(Object o) {
      var sysbundle = (Bundle) o;
      // The public ID and code are fixed values, so every call that reaches this point builds a
      // ProducerCode with the same identifiers.
      var producerCode = new ProducerCodeBuilder()
          .withPublicId("pctest:1")
          .withCode("Test Code");
      producerCodeHolder[0] = producerCode.create(sysbundle);
    }
  }

  /**
   * Creates the sample form patterns for the PersonalAuto and HOP policy lines.
   */
  public static void loadSampleForms() {
    createSamplePAGenericCovTermSelectionForm();
    createSamplePADecSheet();
    createSampleHOPCovEForm();
    createSampleHOPDecSheet();
  }

  /**
   * This method will add a form Pattern to system catalogue which has a clause pattern associated with it for PersonalAutoLinePattern.
   * The form thus added will be available for selection for line level in quoting flow.
   */
  public static void createSamplePAGenericCovTermSelectionForm() {
    // The unique suffix lets repeated calls add new patterns instead of reusing one code. The
    // "HVQ_" prefix is what getFormPatterns filters on.
    String code = "HVQ_" + getUniqueCode();
    new FormPatternBuilder()
        .withCode(code)
        .withEdition("0100")
        .withDescription("Clause PALiabilityCov based Form")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(false)
        .withProduct("PersonalAuto")
        .withJob("Submission")
        .withPolicyLinePattern((PolicyLinePattern) PCCoercions.makeProductModel(
            new LazyTypeResolver(() -> TypeSystem.getByFullName("gw.api.productmodel.PolicyLinePattern", "_default_")),
            "PersonalAutoLine"))
        .withFormNumber("Test_Form" + code)
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withGenericInferenceClass("gw.forms.generic.GenericCovTermSelectionForm")
        .withClausePatternPublicId("PALiabilityCov")
        .withFormPatternCovTerm(
            new FormPatternCovTermBuilder()
                .withCovTermPatternCode("PALiability")
                .withSelectedCovTermValue(new FormPatternCovTermValueBuilder().withCode("250/500/100")))
        .createAndCommit();
  }

  /**
   * Create one sample dummy form pattern for PersonalAuto Policy Line.
   * This form has support of default level display of data in decsheet.
   */
  public static void createSamplePADecSheet() {
    String code = "HVQ_" + getUniqueCode();
    // Unlike the other builders, this one is kept in a variable and committed on a separate line.
    var formBuilder = new FormPatternBuilder()
        .withCode(code)
        .withFormNumber("TestForm_" + code)
        .withEdition("0100")
        .withDescription("Dec Sheet")
        .withInferenceTime(FormInferenceTime.TC_BIND)
        .withEndorsementNumbered(false)
        .withPriority(0)
        .withRefCode(null)
        .withProduct("PersonalAuto")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withInternalGroupCode(null)
        .withUseInsteadOfCode(null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true)
        .withRemovalEndorsementFormNumber(null)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("PersonalAutoLine")
        .withClausePatternPublicId(null)
        .withPatternExistsOnAll(false)
        .withCoverableType(null)
        .withCoverableTypeList(null)
        .withCoverableTypeKey(null)
        .withCoverableTypeKeyExistsOnAll(null);
    formBuilder.createAndCommit();
  }

  /**
   * This method will add a form Pattern to system catalogue which has a clause pattern associated with it for HOPLine.
   * The form thus added will be available for selection for line level in quoting flow.
   */
  public static void createSampleHOPCovEForm() {
    String code = "HVQ_" + getUniqueCode();
    new FormPatternBuilder()
        .withCode(code)
        .withEdition("0100")
        .withDescription("Clause HOPCovE based Form")
        .withInferenceTime(FormInferenceTime.TC_QUOTE)
        .withEndorsementNumbered(true)
        .withProduct("HOPHomeowners")
        .withJob("Submission")
        .withPolicyLinePattern((PolicyLinePattern) PCCoercions.makeProductModel(
            new LazyTypeResolver(() -> TypeSystem.getByFullName("gw.api.productmodel.PolicyLinePattern", "_default_")),
            "HOPLine"))
        .withFormNumber("TestForm_" + code)
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withGenericInferenceClass("gw.forms.generic.GenericCovTermSelectionForm")
        .withCoveragePartType(CoveragePartType.TC_HOPDWELLING)
        .withClausePatternPublicId("zd7gujr17mccs3puv5jreeu1e59")
        .withFormPatternCovTerm(
            new FormPatternCovTermBuilder()
                .withCovTermPatternCode("zjihof5u6p0ob195orrdcmauhpa")
                .withSelectedCovTermValue(new FormPatternCovTermValueBuilder().withCode("HopCovELimit100000")))
        .createAndCommit();
  }

  /**
   * Create one sample dummy form pattern for HOP Policy Line.
   * This form has support of default level display of data in decsheet.
   */
  public static void createSampleHOPDecSheet() {
    String code = "HVQ_" + getUniqueCode();
    new FormPatternBuilder()
        .withCode(code)
        .withFormNumber("TestForm_" + code)
        .withEdition("0100")
        .withDescription("Dec Sheet")
        .withInferenceTime(FormInferenceTime.TC_BIND)
        .withEndorsementNumbered(false)
        .withPriority(0)
        .withRefCode(null)
        .withProduct("HOPHomeowners")
        .withJob("Submission")
        .withJob("Renewal")
        .withJob("Rewrite")
        .withJob("PolicyChange")
        .withLookup(true, DateUtil.createDateInstance(1, 1, 2000), (Date) null, (Jurisdiction) null, (UWCompanyCode) null)
        .withInternalGroupCode(null)
        .withUseInsteadOfCode(null)
        .withInternalRemovalEndorsement(false)
        .withInternalReissueOnChange(true)
        .withRemovalEndorsementFormNumber(null)
        .withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm")
        .withPolicyLinePatternCode("HOPLine")
        .withClausePatternPublicId(null)
        .withPatternExistsOnAll(false)
        .withCoverableType(null)
        .withCoverableTypeList(null)
        .withCoverableTypeKey(null)
        .withCoverableTypeKeyExistsOnAll(null)
        .createAndCommit();
  }

  /**
   * This utility method will return a list of form pattern objects pre-existing in the database.
   * This method depends on the HVQ_XYZ definition in the code and hence is not generic enough.
   * @param pLineCode code value of Policy line derived from class PolicyLine
   * @return List of form patterns
   */
  public static List<FormPattern> getFormPatterns(String pLineCode) {
    Query query = Queries.createQuery(FormPattern.TYPE.get());
    Restriction lineRestriction = GWISimpleQueryBuilderCoreEnhancement.compare(query,
        new PropertyReference(TypeSystem.getByFullName("entity.FormPattern", "_default_"), "PolicyLinePatternCode"),
        Relop.Equals, pLineCode);
    // Only patterns whose Code contains "HVQ" are returned. The sample form creators give every
    // code an "HVQ_" prefix, so these are the patterns this class makes.
    Restriction codeRestriction = GWISimpleQueryBuilderCoreEnhancement.contains(lineRestriction,
        new PropertyReference(TypeSystem.getByFullName("entity.FormPattern", "_default_"), "Code"), "HVQ", true);
    IQueryBeanResult result = codeRestriction.select();
    List<FormPattern> list = CoreIterableEnhancement.toList(result,
        new LazyTypeResolver(() -> TypeSystem.getByFullName("gw.pl.persistence.core.Bean", "_default_")));
    return list;
  }

  /**
   * This utility method will create a new person account which may be used during quoting.
   * This method will return the Account which is eligible to be created as single account in system and is not connected with any group
   * @return Account
   */
  public static Account createAccountForPerson() {
    var num = UniqueKeyGenerator.get().nextInteger();
    var pName = "Pat "+ num;
    var pLastName = "Doe "+ num;
    var generator = PCUniqueUSPhoneGenerator.get();
    // Without a phone generator, the work phone is passed as null.
    var pPhone = generator==null?null:generator.getNextPhone();
    var pEmail = "Pat_" + num + "@mail.example";
    return createAccountForPerson(pName, pLastName, pPhone, pEmail);
  }

  /**
   * This utility method will create a new person account which may be used during quoting.
   * This method will return the Account which is eligible to be created as single account in system and is not connected with any group
   * @param pName Firstname of the account holder contact
   * @param pLastName Lastname of the account holder contact
   * @param pPhone Phone Number of the account-holder Contact
   * @param pEmail Email address of the account-holder Contact
   * @return Account
   */
  public static Account createAccountForPerson(String pName, String pLastName, String pPhone, String pEmail){
    // Each argument goes into a one-element array for PersonAccountBlock. The block stores the
    // created Account in accountHolder[0], which is read after the transaction returns.
    var firstNameHolder = new String[]{pName};
    var lastNameHolder = new String[]{pLastName};
    var phoneHolder = new String[]{pPhone};
    var emailHolder = new String[]{pEmail};
    var accountHolder = new Account[]{null};
    var personAccountBlock = new PersonAccountBlock(firstNameHolder, lastNameHolder, phoneHolder, emailHolder, accountHolder);
    // runWithNewBundle commits the bundle when the block finishes, so the returned account is
    // already persisted.
    Transaction.runWithNewBundle(new BlockRunnableProxy(personAccountBlock));
    return accountHolder[0];
  }

  /**
   * This block fills accountHolder[0] with the new person account. The array slots are read when
   * invoke runs, not when the block is constructed.
   */
  public static class PersonAccountBlock extends Procedure1 {
    private final String[] firstNameHolder;
    private final String[] lastNameHolder;
    private final String[] phoneHolder;
    private final String[] emailHolder;
    private final Account[] accountHolder;

    static {
      Bootstrap.init();
    }

    public PersonAccountBlock(String[] pfirstNameHolder, String[] plastNameHolder, String[] pphoneHolder, String[] pemailHolder, Account[] paccountHolder) {
      firstNameHolder = pfirstNameHolder;
      lastNameHolder = plastNameHolder;
      phoneHolder = pphoneHolder;
      emailHolder = pemailHolder;
      accountHolder = paccountHolder;
    }

    @Override
    public final void invoke(Object o) {
      var bundle = (Bundle) o;
      PersonBuilder accountHolderContact = new PersonBuilder()
          .withFirstName(firstNameHolder[0])
          .withLastName(lastNameHolder[0])
          .withWorkPhone(phoneHolder[0])
          .withEmailAddress1(emailHolder[0]);
          // Passing false to AccountBuilder here, with an explicit Person holder, matches the
          // contact-given path of createPAPolicyPeriod.
          accountHolder[0] = new AccountBuilder(false)
          .withAccountHolderContact(accountHolderContact)
          .withAccountLocation(new AccountLocationBuilder())
          .create(bundle);
    }//invoke()
  }//class


  /**
   * This utility method will create a new company account which may be used during quoting.
   * This method will return the account which is eligible to be created as single account in system and is not connected with any group
   * @return Account
   */
  public static Account createAccountForCompany() {
    var num = UniqueKeyGenerator.get().nextInteger();
    var pName = "Acme "+ num;
    var generator = PCUniqueUSPhoneGenerator.get();
    var pPhone = generator==null?null:generator.getNextPhone();
    var pEmail = "acme_" + num + "@acme.example";
    return createAccountForCompany(pName, pPhone,  pEmail);
  }

  /**
   * This utility method will create a new company account which may be used during quoting.
   * This method will return the Account which is eligible to be created as single account in system and is not connected with any group
   * @param pCompanyName Company name of the account holder contact
   * @param pPhone Phone Number of the account-holder Contact
   * @param pEmail Email address of the account-holder Contact
   * @return Account
   */
  public static Account createAccountForCompany(String pCompanyName, String pPhone, String pEmail) {
    var phoneHolder = new String[]{pPhone};
    var emailHolder = new String[]{pEmail};
    var accountHolder = new Account[]{null};
    var companyNameHolder = new String[]{pCompanyName};
    // The arguments are passed in a different order from the method parameters: phone, email,
    // result holder, then company name.
    var companyAccountBlock = new CompanyAccountBlock( phoneHolder, emailHolder, accountHolder, companyNameHolder);
    Transaction.runWithNewBundle(new BlockRunnableProxy(companyAccountBlock));
    return accountHolder[0];
  }

  /**
   * This block fills accountHolder[0] with the new company account, following the same holder
   * pattern as PersonAccountBlock.
   */
  public static class CompanyAccountBlock extends Procedure1 {
    private final String[] phoneHolder;
    private final String[] emailHolder;
    private final Account[] accountHolder;
    private final String[] companyNameHolder;

    static {
      Bootstrap.init();
    }

    public CompanyAccountBlock(String[] pphoneHolder, String[] pemailHolder, Account[] paccountHolder, String[] pcompanyNameHolder) {
      phoneHolder = pphoneHolder;
      emailHolder = pemailHolder;
      accountHolder = paccountHolder;
      companyNameHolder = pcompanyNameHolder;
    }

    @Override
    public final void invoke(Object o) {
      var bundle2 = (Bundle) o;
      CompanyBuilder accountHolderContact = new CompanyBuilder()
          .withCompanyName(companyNameHolder[0])
          .withWorkPhone(phoneHolder[0])
          .withEmailAddress1(emailHolder[0]);
      AccountBuilder accountBuilder= new AccountBuilder(false)
          .withAccountHolderContact(accountHolderContact)
          .withAccountLocation(new AccountLocationBuilder());
      // The account is written back through the shared holder, because the block itself returns
      // nothing.
      accountHolder[0] = accountBuilder.create(bundle2);
    }//invoke

  }//class

  /**
   * This utility method will return a new quote contact which is not associated with any account.
   * Creating a contact as person who is more specifically notified where ever is possible, over company.
   * @return Contact
   */
  public static Contact createQuoteContactForPerson() {
    // The person is created in a new quote export bundle and is not committed here. Passing it to
    // createPAPolicyPeriod puts the submission in this same bundle.
    Bundle bundle = QuotingUtil.createQuoteExportBundle();
    var builder = new PersonBuilder();
    var generator = PCUniqueUSPhoneGenerator.get();
    Person contact = builder
        .withWorkPhone(generator==null?null:generator.getNextPhone())
        .create(bundle);
    return contact;
  }

  /**
   * This utility method will return a new quote contact which is not associated with any account.
   * Creating a contact as person who is more specifically notified where ever is possible, over company.
   * @param pFirstName this is the firstname of the contact
   * @param pLastName this is the lastname of the contact
   * @param pWorkPhoneNUmber this is the work phone number of the person
   * @param pEmailAddress this is the email address of the contact
   * @return contact object
   */
  public static Contact createQuoteContactForPerson(String pFirstName, String pLastName, String pWorkPhoneNUmber, String pEmailAddress) {
    Bundle bundle = QuotingUtil.createQuoteExportBundle();
    Person contact = new PersonBuilder()
        .withFirstName(pFirstName)
        .withLastName(pLastName)
        .withWorkPhone(pWorkPhoneNUmber)
        .withEmailAddress1(pEmailAddress)
        .create(bundle);
    return contact;
  }

  /**
   * This utility method will return a new quote contact which is not associated with any account.
   * @return contact object
   */
  public static Contact createQuoteContactForCompany() {
    // The name uses nextKey and the email uses nextID, so the two are generated by separate calls.
    String companyName = "CompanyName" + UniqueKeyGenerator.get().nextKey();
    var generator = PCUniqueUSPhoneGenerator.get();
    String workPhone = generator==null?null:generator.getNextPhone();
    String emailAddress = UniqueKeyGenerator.get().nextID() + "@acme.example";
    return createQuoteContactForCompany(companyName, workPhone, emailAddress);
  }

  /**
   * This utility method will return a new quote contact which is not associated with any account.
   * @param pCompanyName this is the Company Name for the contact
   * @param pWorkPhone this is the work phone number of the company
   * @param pEmail this is the email address of the contact
   * @return contact object
   */
  public static Contact createQuoteContactForCompany(String pCompanyName, String pWorkPhone, String pEmail) {
    // As with the person variants, the company lives only in a new quote export bundle, and
    // nothing in this method commits it.
    Bundle bundle = QuotingUtil.createQuoteExportBundle();
    Company contact = new CompanyBuilder()
        .withCompanyName(pCompanyName)
        .withWorkPhone(pWorkPhone)
        .withEmailAddress1(pEmail)
        .create(bundle);
    return contact;
  }

  /**
   * This returns the Gosu runtime type of this object, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
