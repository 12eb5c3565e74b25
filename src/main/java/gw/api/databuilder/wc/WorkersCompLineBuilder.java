/*
 * Fluent test-data builder for the workers' comp policy line. Each with-method records a child
 * builder or a value against a named property of productmodel.WorkersCompLine and returns the same
 * builder, so calls can be chained. Values go in through one of four inherited routes
 * (addArrayElement, addAdditiveArrayElement, addPopulator with a BuilderArrayPopulator, or set),
 * and turning them into entity data is left to PolicyLineBuilder. Separately, the static
 * createAllJurisdictions walks the location states of an existing period and adds one jurisdiction
 * per state through the nested JurisdictionAdder procedure.
 */
package gw.api.databuilder.wc;

import entity.PolicyPeriod;
import entity.WorkersCompLine;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.PolicyLineBuilder;
import gw.api.databuilder.contact.PolicyLaborClientBuilder;
import gw.api.databuilder.contact.PolicyLaborContractorBuilder;
import gw.api.databuilder.contact.PolicyOwnerOfficerBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WorkersCompLineEnhancement;
import gw.pl.currency.MonetaryAmount;
import gw.policy.PolicyPeriodBaseEnhancement;
import gw.policy.PolicyPeriodLineEnhancement;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;
import typekey.Jurisdiction;

public class WorkersCompLineBuilder extends PolicyLineBuilder<WorkersCompLine, WorkersCompLineBuilder> implements IGosuClassObject {
  static {
    // Runs once when the class is initialized, before the constructor or any static method of this
    // class executes.
    Bootstrap.init();
  }

  public WorkersCompLineBuilder() {
    // The entity type is passed twice, once lazily through a resolver and once resolved eagerly,
    // and the builder's own type is named by its full class name, so renaming or moving this class
    // needs that string changed too.
    super(new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.WorkersCompLine", "_default_")),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.wc.WorkersCompLineBuilder", "_default_"),
        TypeSystem.getByFullName("entity.WorkersCompLine", "_default_"));
  }
  
  /**
   * With a null period, both the line and the state array are null and are handed on unchanged
   * rather than rejected here.
   */
  public static void createAllJurisdictions(PolicyPeriod policyPeriod) {
    // The line is wrapped in a one-element array because JurisdictionAdder keeps that array and
    // always reads the line back through index zero.
    final productmodel.WorkersCompLine[] line = {policyPeriod == null ? null : PolicyPeriodLineEnhancement.getWorkersCompLine(policyPeriod)};
    Jurisdiction[] jurisdictions = policyPeriod == null ? null : PolicyPeriodBaseEnhancement.getLocationStates(policyPeriod);
    // Each location state is passed in array order to JurisdictionAdder.invoke, which adds one
    // jurisdiction per state to the same line.
    CoreArrayEnhancement.each(jurisdictions, new gw.api.databuilder.wc.WorkersCompLineBuilder.JurisdictionAdder(line));
  }
  
  public WorkersCompLineBuilder withCoverage(CoverageBuilder coverageBuilder) {
    // Coverages and exclusions use addArrayElement, while covered employees and jurisdictions
    // below use addAdditiveArrayElement; how the two differ is defined by the inherited base
    // builder.
    addArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCLineCoverages"), coverageBuilder);
    return this;
  }
  
  public WorkersCompLineBuilder withExclusion(ExclusionBuilder exclusionBuilder) {
    addArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCLineExclusions"), exclusionBuilder);
    return this;
  }
  
  @Override
  public IType getIntrinsicType() {
    // Returns the runtime type of this object, so a subclass reports its own type rather than this
    // class.
    return GosuRuntimeMethods.getType(this);
  }
  
  /**
   * 
       @param eu the workers comp covered employee containing the information to attach to the line
       @return the instance of this builder for method chaining
   */
  final public WorkersCompLineBuilder withWCCoveredEmployee(WCCoveredEmployeeBuilder eu) {
    // The property name is a string looked up on every call, so a misspelled or renamed property
    // is not caught at compile time.
    addAdditiveArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCCoveredEmployees"), eu);
    return this;
  }
  
  /**
   * 
       @param eu the workers comp fed covered employee containing the information to attach to the line
       @return the instance of this builder for method chaining
   */
  final public WorkersCompLineBuilder withWCFedCoveredEmployee(WCFedCoveredEmployeeBuilder eu) {
    addAdditiveArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCFedCoveredEmployees"), eu);
    return this;
  }
  
  /**
   * 
       Add jurisdictions to an entity - Workers Comp Line
       
       @param jurisdiction the data to add to the workers comp line
       @return the current <code>WorkersCompLineBuilder</code> instance for method chaining
   */
  public WorkersCompLineBuilder withJurisdiction(WCJurisdictionBuilder jurisdiction) {
    // Each call supplies one more jurisdiction builder for the Jurisdictions array of the line.
    addAdditiveArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("Jurisdictions"), jurisdiction);
    return this;
  }
  
  /**
   * 
       @param rrpBuilder the RRP builder containing data to attach to the line
       @return the instance of this builder for method chaining
   */
  public WorkersCompLineBuilder withRRP(RRPBuilder rrpBuilder) {
    set(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("RetrospectiveRatingPlan"), rrpBuilder);
    return this;
  }
  
  /**
   * The description, the premium and the participating plan each go through set, which targets a
   * single-valued property rather than an array.
   */
  public WorkersCompLineBuilder withManuscriptDesc(java.lang.String desc) {
    set(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("ManuscriptOptionDesc"), desc);
    return this;
  }
  
  public WorkersCompLineBuilder withManuscriptPremium(MonetaryAmount premium) {
    set(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("ManuscriptPremium"), premium);
    return this;
  }
  
  public WorkersCompLineBuilder withParticipatingPlan(ParticipatingPlanBuilder planBuilder) {
    set(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("ParticipatingPlan"), planBuilder);
    return this;
  }
  
  public WorkersCompLineBuilder withPolicyOwnerOfficer(PolicyOwnerOfficerBuilder ownerOfficer) {
    // The looked-up property is cast to IArrayPropertyInfo, so if PolicyOwnerOfficers were not an
    // array property the cast would throw ClassCastException at call time.
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo)TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("PolicyOwnerOfficers"), ownerOfficer));
    return this;
  }
  
  public WorkersCompLineBuilder withPolicyLaborClient(PolicyLaborClientBuilder policyLaborClient) {
    // The same BuilderArrayPopulator route as owner officers is used here, with the
    // PolicyLaborClients array.
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo)TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("PolicyLaborClients"), policyLaborClient));
    return this;
  }
  
  public WorkersCompLineBuilder withPolicyLaborContractor(PolicyLaborContractorBuilder policyLaborContractor) {
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo)TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("PolicyLaborContractors"), policyLaborContractor));
    return this;
  }
  
  public WorkersCompLineBuilder withExcludedWorkplace(WCExcludedWorkplaceBuilder excludedWorkplace) {
    // Excluded workplaces, waivers of subrogation, aircraft seats and inclusion persons all take
    // the plain addArrayElement route used for coverages.
    addArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCExcludedWorkplaces"), excludedWorkplace);
    return this;
  }
  
  public WorkersCompLineBuilder withWaiverOfSubro(WCWaiverOfSubroBuilder waiver) {
    addArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCWaiverOfSubros"), waiver);
    return this;
  }
  
  public WorkersCompLineBuilder withAircraftSeat(WCAircraftSeatBuilder seat) {
    addArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("WCAircraftSeats"), seat);
    return this;
  }
  
  public WorkersCompLineBuilder withInclusionPerson(InclusionPersonBuilder inclusionPerson) {
    addArrayElement(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_").getTypeInfo().getProperty("InclusionPersons"), inclusionPerson);
    return this;
  }
  
  /**
   * The currency is set through a PropertyReference built from the type and the property name, not
   * through a property info looked up from the type info.
   */
  public WorkersCompLineBuilder withCurrency(Currency currency) {
    set(new PropertyReference(TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_"), "PreferredCoverageCurrency"), currency);
    return this;
  }
  
  /**
   * Procedure1 callback for CoreArrayEnhancement.each, which keeps the caller's one-element line
   * array rather than a copy of the line.
   */
  public static class JurisdictionAdder extends Procedure1 {
    private final productmodel.WorkersCompLine[] lines;

    static {
      Bootstrap.init();
    }
    
    public JurisdictionAdder(productmodel.WorkersCompLine[] lines) {
      this.lines = lines;
    }
    
    @Override
    public final void invoke(Object o) {
      // The element is cast to Jurisdiction, so an element of any other type raises
      // ClassCastException.
      Jurisdiction state = (Jurisdiction) o;
      // Every call adds its state to the same line at index zero, so one line receives all the
      // states from one pass.
      WorkersCompLineEnhancement.addJurisdiction(lines[0], state);
    }
  }
}
