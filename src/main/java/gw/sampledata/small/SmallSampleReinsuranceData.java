/*
 * Seeds a fixed set of reinsurance sample data: two participant companies, a property program of
 * eight treaties, five facultative agreements, a workers' compensation program of five treaties
 * and three two-treaty programs for other coverage groups. Every treaty, agreement and program
 * uses the currency from getCurrencyToLoad. isAlreadyLoaded looks for one marker treaty by name
 * and currency. load builds the whole set in one new bundle by passing an RiDataBlock to
 * Transaction.runWithNewBundle through BlockRunnableProxy. The block creates the companies first,
 * then the programs and agreements that refer to them, and calls createGenericProgram on the
 * enclosing instance for the last three programs.
 */
package gw.sampledata.small;

import entity.Company;

import gw.api.builder.CompanyBuilder;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.databuilder.reinsurance.AgreementParticipantBuilder;
import gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder;
import gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder;
import gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder;
import gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder;
import gw.api.databuilder.reinsurance.FacProportionalRIAgreementBuilder;
import gw.api.databuilder.reinsurance.NetExcessOfLossRITreatyBuilder;
import gw.api.databuilder.reinsurance.PerEventRITreatyBuilder;
import gw.api.databuilder.reinsurance.QuotaShareRITreatyBuilder;
import gw.api.databuilder.reinsurance.RIProgramBuilder;
import gw.api.databuilder.reinsurance.SurplusRITreatyBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;
import gw.util.GWBaseDateCoreEnhancement;

import java.math.BigDecimal;
import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.AttachmentBasisType;
import typekey.ContractStatus;
import typekey.Currency;
import typekey.DepPmntScheduleType;
import typekey.GNPSubtotalType;
import typekey.PayableBasisType;
import typekey.RICoverageGroupType;

/**
 * Sample data collection whose load and marker check both key on the static policyYear and on
 * getCurrencyToLoad, so those two values must stay the same between a load and any later check.
 */
public class SmallSampleReinsuranceData extends AbstractSampleDataCollection implements IGosuClassObject {
  /**
   * Year tag appended to most created names and to the marker lookup. It is set once in the static
   * initializer as "PY" plus today's year, so it only changes when the class is loaded again.
   */
  static String policyYear;

  static {
    // Each static initializer in this file calls Bootstrap.init before doing anything else.
    Bootstrap.init();
    Date today = CoreDateEnhancement.getToday();
    // If getToday returned null, the ternary yields null and string concatenation turns it into
    // "PYnull" instead of throwing.
    policyYear = "PY" + (today == null ? null : GWBaseDateCoreEnhancement.getYearOfDate(today));
  }
  
  public String getCollectionName() {
    return "Small Reinsurance Programs & Agreements";
  }
  
  /**
   * Supplies the query's entity type lazily through the LazyTypeResolver in isAlreadyLoaded; the
   * type is looked up by name only when the resolver asks for it.
   */
  private IType quotaShareRITreatyType() {
    return TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_");
  }
  
  /**
   * Returns the same entity type as quotaShareRITreatyType; it is used as the lazy element type
   * for the emptiness test on the query result.
   */
  private IType quotaShareRITreatyResultType() {
    return TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_");
  }
  
  /**
   * True only when at least one QuotaShareRITreaty exists whose Name is "Property QS " plus
   * policyYear and whose Currency is getCurrencyToLoad. RiDataBlock.invoke creates that treaty
   * inside the same bundle as everything else, so it stands in as a marker for the whole set. A
   * treaty with another currency or another year tag does not count.
   */
  public boolean isAlreadyLoaded() {
    String treatyName = "Property QS " + policyYear;
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::quotaShareRITreatyType),
        TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_"));
    // Restricts the query to the exact marker name; Relop.Equals means a name that differs by case
    // or trailing text does not match.
    Restriction treatyQuery = GWISimpleQueryBuilderCoreEnhancement.compare(query, "Name", Relop.Equals, treatyName);
    // The currency condition is applied to the restriction returned by the name comparison, so
    // both conditions narrow the same query.
    treatyQuery = GWISimpleQueryBuilderCoreEnhancement.compare(treatyQuery, "Currency", Relop.Equals, getCurrencyToLoad());
    IQueryBeanResult result = treatyQuery.select();
    // A null result maps to null here, and the return below turns that into false, so a missing
    // result reads as "not loaded".
    Boolean found = result == null ? null
        : CoreIterableEnhancement.isHasElements(result, new LazyTypeResolver(this::quotaShareRITreatyResultType));
    return found == null ? false : found.booleanValue();
  }
  
  /**
   * Creates the full set in getCurrencyToLoad's currency. It does not consult isAlreadyLoaded, so
   * the decision to skip a second load rests with the caller.
   */
  public void load() {
    createRIData(getCurrencyToLoad());
  }
  
  /**
   * Read by both isAlreadyLoaded and load, so overriding it in a subclass changes the marker check
   * and the created data together.
   */
  public Currency getCurrencyToLoad() {
    return Currency.TC_USD;
  }
  
  /**
   * Runs the whole build in a fresh bundle. A currency passed here that differs from
   * getCurrencyToLoad is not seen by isAlreadyLoaded.
   */
  protected void createRIData(final Currency currency) {
    final Currency contractCurrency = currency;
    // The currency is handed over in a one-element array, and invoke reads index 0 for every
    // builder and program name.
    RiDataBlock block = new RiDataBlock(new Currency[] { contractCurrency });
    // runWithNewBundle calls the proxy's run with the new bundle, and the proxy forwards that
    // bundle to RiDataBlock.invoke.
    Transaction.runWithNewBundle(new BlockRunnableProxy(block));
  }
  
  /**
   * Non-static inner class, so invoke can call createGenericProgram on the enclosing instance.
   * Each instance holds the currency chosen by createRIData.
   */
  public class RiDataBlock extends Procedure1 {
    /**
     * Only element 0 is ever read.
     */
    private final Currency[] currencyRef;

    static {
      Bootstrap.init();
    }
    
    public RiDataBlock(Currency[] currencyRef) {
      super();
      this.currencyRef = currencyRef;
    }
    
    /**
     * Creates the two companies first because every participant built below refers to them. It
     * then creates the property program, the five agreements, the workers' compensation program
     * and the three generic programs, all in the given bundle. A non-Bundle argument fails at the
     * cast.
     */
    public final void invoke(Object $$bundle) {
      Bundle bundle = (Bundle) $$bundle;
      
      // The two companies are shared by every treaty, agreement and generic program in this load,
      // and every load makes a new pair.
      final Company contactRus = new CompanyBuilder().withCompanyName("Russian Re").create(bundle);
      final Company contactLon = new CompanyBuilder().withCompanyName("London Re").create(bundle);
      
      // The nested casts are needed because the inherited with-methods return a more general
      // builder type; each cast restores QuotaShareRITreatyBuilder so the next subtype-specific
      // call compiles. This treaty carries the marker name isAlreadyLoaded searches for. Its
      // participant shares are 60 and 40, which total 100.
      final QuotaShareRITreatyBuilder propQS = (QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) new QuotaShareRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withNotificationThreshold(new BigDecimal("500000"))
          .withCountTowardTotalLimit(true)
          .withName("Property QS " + policyYear))
          .withCededShare(new BigDecimal("25")))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(BigDecimal.ZERO))
          .withCoverageLimit(new BigDecimal("1000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Attaches at 1,000,000, the same value as the quota share's coverage limit. Its max
      // retention and notification threshold use that figure as well. The limit of 4,000,000
      // becomes the next surplus treaty's attachment point.
      final SurplusRITreatyBuilder propSurplus1 = (SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) new SurplusRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMaxRetention(new BigDecimal("1000000"))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withNotificationThreshold(new BigDecimal("1000000"))
          .withName("Property Surplus 1 " + policyYear))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("1000000")))
          .withCoverageLimit(new BigDecimal("4000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      // Attaches at 4,000,000, the first surplus treaty's limit value. Its limit of 15,000,000
      // equals the program's single risk maximum set below.
      final SurplusRITreatyBuilder propSurplus2 = (SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) new SurplusRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMaxRetention(new BigDecimal("1000000"))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withNotificationThreshold(new BigDecimal("4000000"))
          .withName("Property Surplus 2 " + policyYear))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("4000000")))
          .withCoverageLimit(new BigDecimal("15000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      // Attaches at 500,000, the program's target max retention, with a 750,000 limit that
      // agreement4 later attaches at. Unlike the other property treaties, it uses the written
      // loss-date attachment basis and the as-written payable basis.
      final NetExcessOfLossRITreatyBuilder propXOL = (NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) ((NetExcessOfLossRITreatyBuilder) new NetExcessOfLossRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withNotificationThreshold(new BigDecimal("500000"))
          .withCountTowardTotalLimit(true)
          .withAttachmentBasis(AttachmentBasisType.TC_LOSSDATEWRITTEN)
          .withAttachmentIndexed(false))
          .withLimitIndexed(false))
          .withGNPSubtotal(GNPSubtotalType.TC_NETOFPROPORTIONAL))
          .withName("Property NXOL " + policyYear))
          .withCededShare(new BigDecimal("100")))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("500000")))
          .withCoverageLimit(new BigDecimal("750000")))
          .withPayableBasis(PayableBasisType.TC_ASWRITTEN))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      // First catastrophe layer, spanning 2,000,000 to 10,000,000 with a 95 ceded share. No
      // notification threshold or count-toward-total-limit flag is set on the per-event treaties.
      final PerEventRITreatyBuilder propCAT1 = (PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) new PerEventRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withAttachmentBasis(AttachmentBasisType.TC_LOSSDATEEARNED)
          .withAttachmentIndexed(false))
          .withLimitIndexed(false))
          .withGNPSubtotal(GNPSubtotalType.TC_NETOFPROPORTIONAL))
          .withName("Property Cat 1 " + policyYear))
          .withCededShare(new BigDecimal("95")))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("2000000")))
          .withCoverageLimit(new BigDecimal("10000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      // Attaches at 10,000,000, the first catastrophe layer's limit value, and runs to 50,000,000.
      final PerEventRITreatyBuilder propCAT2 = (PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) new PerEventRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withAttachmentBasis(AttachmentBasisType.TC_LOSSDATEEARNED)
          .withAttachmentIndexed(false))
          .withLimitIndexed(false))
          .withGNPSubtotal(GNPSubtotalType.TC_NETOFPROPORTIONAL))
          .withName("Property Cat 2 " + policyYear))
          .withCededShare(new BigDecimal("95")))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("10000000")))
          .withCoverageLimit(new BigDecimal("50000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      // Attaches at 50,000,000, the second layer's limit value, and runs to 100,000,000.
      final PerEventRITreatyBuilder propCAT3 = (PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) ((PerEventRITreatyBuilder) new PerEventRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withAttachmentBasis(AttachmentBasisType.TC_LOSSDATEEARNED)
          .withAttachmentIndexed(false))
          .withLimitIndexed(false))
          .withGNPSubtotal(GNPSubtotalType.TC_NETOFPROPORTIONAL))
          .withName("Property Cat 3 " + policyYear))
          .withCededShare(new BigDecimal("95")))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("50000000")))
          .withCoverageLimit(new BigDecimal("100000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      // Annual aggregate treaty that shares the third catastrophe layer's 50,000,000 attachment
      // point but carries a 200,000,000 limit and a 100 ceded share.
      final AnnualAggregateRITreatyBuilder propAA = (AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) new AnnualAggregateRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withMinDepositPremium(BigDecimal.ZERO)
          .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
          .withAttachmentBasis(AttachmentBasisType.TC_LOSSDATEEARNED)
          .withAttachmentIndexed(false))
          .withLimitIndexed(false))
          .withGNPSubtotal(GNPSubtotalType.TC_NETOFPROPORTIONAL))
          .withName("Property SL " + policyYear))
          .withCededShare(new BigDecimal("100")))
          .withCommission(new BigDecimal("13.8")))
          .withAttachmentPoint(new BigDecimal("50000000")))
          .withCoverageLimit(new BigDecimal("200000000")))
          .withPayableBasis(PayableBasisType.TC_ASEARNED))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Gathers all eight property treaties into one active program. Its name embeds the currency
      // code and policyYear, and a null currency becomes the text "null" in the name. The first
      // two with-calls return a general builder, hence the casts; later calls already return
      // RIProgramBuilder.
      final RIProgramBuilder propRIProgram = ((RIProgramBuilder) ((RIProgramBuilder) ((RIProgramBuilder) new RIProgramBuilder()
          .withCurrency(currencyRef[0]))
          .withName("Property " + (currencyRef[0] == null ? null : currencyRef[0].getCode()) + " " + policyYear))
          .withTargetMaxRetention(new BigDecimal("500000"))
          .withSingleRiskMaximum(new BigDecimal("15000000"))
          .withStatus(ContractStatus.TC_ACTIVE))
        .withTreaty(propQS)
        .withTreaty(propSurplus1)
        .withTreaty(propSurplus2)
        .withTreaty(propXOL)
        .withTreaty(propCAT1)
        .withTreaty(propCAT2)
        .withTreaty(propCAT3)
        .withTreaty(propAA);
      
      // Only the program builder's create is called for the property treaties; they are passed to
      // it through withTreaty and not created on their own.
      propRIProgram.create(bundle);
      
      // Add Agreements
      final FacProportionalRIAgreementBuilder agreement1 = (FacProportionalRIAgreementBuilder) ((FacProportionalRIAgreementBuilder) ((FacProportionalRIAgreementBuilder) ((FacProportionalRIAgreementBuilder) new FacProportionalRIAgreementBuilder()
          .withCurrency(currencyRef[0]))
          .withCommission(new BigDecimal("12")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // agreement1 above sets only a 12 commission and a single participant. This agreement sets a
      // layer from 15,000,000 to 20,000,000, starting at the property program's single risk
      // maximum. Each agreement gives the second company a 100 share.
      final FacExcessOfLossRIAgreementBuilder agreement2 = (FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) new FacExcessOfLossRIAgreementBuilder()
          .withCurrency(currencyRef[0]))
          .withCededShare(new BigDecimal("100")))
          .withAttachmentPoint(new BigDecimal("15000000")))
          .withCoverageLimit(new BigDecimal("20000000")))
          .withCommission(new BigDecimal("12")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Continues from the previous agreement's 20,000,000 limit value up to 25,000,000.
      final FacExcessOfLossRIAgreementBuilder agreement3 = (FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) ((FacExcessOfLossRIAgreementBuilder) new FacExcessOfLossRIAgreementBuilder()
          .withCurrency(currencyRef[0]))
          .withCededShare(new BigDecimal("100")))
          .withAttachmentPoint(new BigDecimal("20000000")))
          .withCoverageLimit(new BigDecimal("25000000")))
          .withCommission(new BigDecimal("12")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Attaches at 750,000, the property net excess-of-loss treaty's limit value, and runs to
      // 1,000,000.
      final FacNetExcessOfLossRIAgreementBuilder agreement4 = (FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) new FacNetExcessOfLossRIAgreementBuilder()
          .withCurrency(currencyRef[0]))
          .withCededShare(new BigDecimal("100")))
          .withAttachmentPoint(new BigDecimal("750000")))
          .withCoverageLimit(new BigDecimal("1000000")))
          .withCommission(new BigDecimal("12")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Attaches at 1,000,000, agreement4's limit value, and runs to 1,500,000.
      final FacNetExcessOfLossRIAgreementBuilder agreement5 = (FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) ((FacNetExcessOfLossRIAgreementBuilder) new FacNetExcessOfLossRIAgreementBuilder()
          .withCurrency(currencyRef[0]))
          .withCededShare(new BigDecimal("100")))
          .withAttachmentPoint(new BigDecimal("1000000")))
          .withCoverageLimit(new BigDecimal("1500000")))
          .withCommission(new BigDecimal("12")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Each agreement is created on its own in the same bundle; none is attached to a program in
      // this code.
      agreement1.create(bundle);
      agreement2.create(bundle);
      agreement3.create(bundle);
      agreement4.create(bundle);
      agreement5.create(bundle);
      
      // Restricted to the workers' compensation coverage group through a one-element array, with a
      // 30 ceded share and a 5,000,000 limit. No deposit schedule, notification threshold or
      // payable basis is set here, unlike the property treaties.
      final QuotaShareRITreatyBuilder wcQS = (QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) new QuotaShareRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withName("WorkersComp QS " + policyYear))
          .withOnlyCoverageGroups(new RICoverageGroupType[] { RICoverageGroupType.TC_WORKERSCOMP }))
          .withCededShare(new BigDecimal("30")))
          .withCoverageLimit(new BigDecimal("5000000")))
          .withCommission(new BigDecimal("8")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("60"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("15"))))
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("40"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("12")));
      
      // Attaches at 5,000,000, the quota share's limit value, and runs to 20,000,000. It has a
      // single participant, the first company, at a 100 share with a commission rate equal to the
      // treaty commission of 7.
      final ExcessOfLossRITreatyBuilder wcXOL1 = (ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) new ExcessOfLossRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withName("WorkersComp XOL 5M " + policyYear))
          .withOnlyCoverageGroups(new RICoverageGroupType[] { RICoverageGroupType.TC_WORKERSCOMP }))
          .withAttachmentPoint(new BigDecimal("5000000")))
          .withCoverageLimit(new BigDecimal("20000000")))
          .withCedingRate(new BigDecimal("10")))
          .withCommission(new BigDecimal("7")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactRus)
          .withCommissionRate(new BigDecimal("7")));
      
      // Attaches at 20,000,000, the previous treaty's limit value, and runs to 50,000,000, with
      // the second company as the sole participant.
      final ExcessOfLossRITreatyBuilder wcXOL2 = (ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) new ExcessOfLossRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withName("WorkersComp XOL 20M " + policyYear))
          .withOnlyCoverageGroups(new RICoverageGroupType[] { RICoverageGroupType.TC_WORKERSCOMP }))
          .withAttachmentPoint(new BigDecimal("20000000")))
          .withCoverageLimit(new BigDecimal("50000000")))
          .withCedingRate(new BigDecimal("10")))
          .withCommission(new BigDecimal("11")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("11")));
      
      // Shares the 20,000,000 attachment of the previous treaty but reaches 100,000,000, and is
      // excluded from the total limit count. Its name carries no policyYear, so loads in different
      // years produce treaties with the same name.
      final ExcessOfLossRITreatyBuilder wcXOL3 = (ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) ((ExcessOfLossRITreatyBuilder) new ExcessOfLossRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withName("WorkersComp Peril-specific XOL"))
          .withOnlyCoverageGroups(new RICoverageGroupType[] { RICoverageGroupType.TC_WORKERSCOMP }))
          .withAttachmentPoint(new BigDecimal("20000000")))
          .withCoverageLimit(new BigDecimal("100000000")))
          .withCountTowardTotalLimit(false)
          .withCedingRate(new BigDecimal("10")))
          .withCommission(new BigDecimal("5")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("5")));
      
      // Attaches at 100,000,000, the peril-specific treaty's limit value. policyYear sits in the
      // middle of this name, before the "100M" suffix.
      final AnnualAggregateRITreatyBuilder wcAggrXOL = (AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) ((AnnualAggregateRITreatyBuilder) new AnnualAggregateRITreatyBuilder()
          .withCurrency(currencyRef[0]))
          .withName("WorkersComp AA " + policyYear + " 100M"))
          .withOnlyCoverageGroups(new RICoverageGroupType[] { RICoverageGroupType.TC_WORKERSCOMP }))
          .withAttachmentPoint(new BigDecimal("100000000")))
          .withCoverageLimit(new BigDecimal("500000000")))
          .withCedingRate(new BigDecimal("10")))
          .withCommission(new BigDecimal("5")))
          .withoutParticipant())
        .withParticipant(new AgreementParticipantBuilder()
          .withRiskShare(new BigDecimal("100"))
          .withParticipant(contactLon)
          .withCommissionRate(new BigDecimal("5")));
      
      // Workers' compensation program with target max retention 3,500,000 and single risk maximum
      // 50,000,000, the second excess-of-loss treaty's limit value. withOnlyCoverageGroup takes a
      // single value here, whereas the treaties take an array.
      final RIProgramBuilder wcRIProgram = ((RIProgramBuilder) ((RIProgramBuilder) ((RIProgramBuilder) new RIProgramBuilder()
          .withCurrency(currencyRef[0]))
          .withName("WorkersComp " + (currencyRef[0] == null ? null : currencyRef[0].getCode()) + " " + policyYear))
          .withStatus(ContractStatus.TC_ACTIVE))
        .withTargetMaxRetention(new BigDecimal("3500000"))
        .withSingleRiskMaximum(new BigDecimal("50000000"))
        .withOnlyCoverageGroup(RICoverageGroupType.TC_WORKERSCOMP)
        .withTreaty(wcQS)
        .withTreaty(wcXOL1)
        .withTreaty(wcXOL2)
        .withTreaty(wcXOL3)
        .withTreaty(wcAggrXOL);
      // Persists the workers' compensation program through the same bundle, after the agreements.
      wcRIProgram.create(bundle);
      
      // generic programs
      createGenericProgram(RICoverageGroupType.TC_LIABILITY, contactRus, contactLon, currencyRef[0], bundle);
      // The generic calls share the two companies, the currency and the bundle; only the coverage
      // group differs between them.
      createGenericProgram(RICoverageGroupType.TC_AUTOLIABILITY, contactRus, contactLon, currencyRef[0], bundle);
      createGenericProgram(RICoverageGroupType.TC_AUTOPD, contactRus, contactLon, currencyRef[0], bundle);
    }
  }
  
  /**
   * Builds one active program of two treaties limited to covGroup and creates it in the caller's
   * bundle. The names use the group's code, giving for example "<group code> <currency code>
   * PY<year>" for the program. A null covGroup puts "null" into each name and a one-element array
   * holding null into the treaties.
   */
  void createGenericProgram(final RICoverageGroupType covGroup, final Company contactRus, final Company contactLon, Currency programCurrency, Bundle bundle) {
    
    // Quota share with a 50 ceded share and a 5,000,000 limit; its participants split 60 and 40 in
    // the same way as the property treaties.
    final QuotaShareRITreatyBuilder qs1 = (QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) new QuotaShareRITreatyBuilder()
      .withCurrency(programCurrency))
      .withName((covGroup == null ? null : covGroup.getCode()) + " QS " + policyYear))
      .withOnlyCoverageGroups(new RICoverageGroupType[] { covGroup }))
      .withCededShare(new BigDecimal("50")))
      .withCoverageLimit(new BigDecimal("5000000")))
      .withCommission(new BigDecimal("8")))
      .withoutParticipant())
      .withParticipant(new AgreementParticipantBuilder()
        .withRiskShare(new BigDecimal("60"))
        .withParticipant(contactRus)
        .withCommissionRate(new BigDecimal("15"))))
      .withParticipant(new AgreementParticipantBuilder()
        .withRiskShare(new BigDecimal("40"))
        .withParticipant(contactLon)
        .withCommissionRate(new BigDecimal("12")));
    // Attaches at 5,000,000, the quota share's limit value, which is also its max retention and
    // notification threshold. Its 10,000,000 limit equals the program's single risk maximum.
    final SurplusRITreatyBuilder surplus1 = (SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) ((SurplusRITreatyBuilder) new SurplusRITreatyBuilder()
      .withCurrency(programCurrency))
      .withOnlyCoverageGroups(new RICoverageGroupType[] { covGroup }))
      .withMaxRetention(new BigDecimal("5000000"))
      .withMinDepositPremium(BigDecimal.ZERO)
      .withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE)
      .withNotificationThreshold(new BigDecimal("5000000"))
      .withName((covGroup == null ? null : covGroup.getCode()) + " Surplus 1 " + policyYear))
      .withCommission(new BigDecimal("13.8")))
      .withAttachmentPoint(new BigDecimal("5000000")))
      .withCoverageLimit(new BigDecimal("10000000")))
      .withPayableBasis(PayableBasisType.TC_ASEARNED))
      .withoutParticipant())
      .withParticipant(new AgreementParticipantBuilder()
        .withRiskShare(new BigDecimal("60"))
        .withParticipant(contactRus)
        .withCommissionRate(new BigDecimal("15"))))
      .withParticipant(new AgreementParticipantBuilder()
        .withRiskShare(new BigDecimal("40"))
        .withParticipant(contactLon)
        .withCommissionRate(new BigDecimal("12")));
    // Target max retention 2,500,000 and single risk maximum 10,000,000. The lone semicolon ends
    // the builder chain after the two treaties.
    final RIProgramBuilder riProgram = ((RIProgramBuilder) ((RIProgramBuilder) ((RIProgramBuilder) new RIProgramBuilder()
      .withCurrency(programCurrency))
      .withName((covGroup == null ? null : covGroup.getCode()) + " "
          + (programCurrency == null ? null : programCurrency.getCode()) + " " + policyYear))
      .withStatus(ContractStatus.TC_ACTIVE))
      .withTargetMaxRetention(new BigDecimal("2500000"))
      .withSingleRiskMaximum(new BigDecimal("10000000"))
      .withOnlyCoverageGroup(covGroup)
      .withTreaty(qs1)
      .withTreaty(surplus1)
    ;
    // Only the program's create is called; the two treaty builders reach the bundle through
    // withTreaty.
    riProgram.create(bundle);
  }
  
  /**
   * Returns the runtime type of this object, which may be a subclass.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  // Adapts a Gosu block to Transaction.BlockRunnable
  public static class BlockRunnableProxy
      implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * The block that run forwards to; RiDataBlock when created by createRIData.
     */
    final IBlock _block;
    static final String TYPE_NAME;

    static {
      Bootstrap.init();
      TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";
    }
    
    /**
     * Stores the block without checking it; a null block makes run and toString throw
     * NullPointerException.
     */
    public BlockRunnableProxy(final IBlock block) {
      _block = block;
    }
    
    /**
     * Delegates to the wrapped block, so the proxy prints as the block does.
     */
    public String toString() {
      return _block.toString();
    }
    
    /**
     * Wraps the bundle in a one-element array because invokeWithArgs takes its arguments as an
     * array; the block receives that bundle as its single argument.
     */
    public void run(Bundle proxyArg1) {
      _block.invokeWithArgs(new Bundle[] { proxyArg1 });
    }
    
    /**
     * Returns the runtime type of this proxy instance.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
