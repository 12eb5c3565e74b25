/*
 * Configures covered-employee beans of any WCCoveredEmployeeBase subtype. The constructor seeds
 * payroll 100000, audited amount 130000 and class code "0005", then registers ClassCodePopulator.
 * Plain setters record property values. withClassCode(String), however, only stores a code in
 * classCodeCode. The populator later turns that code into a WCClassCode by querying for Code equal
 * to it and WCDomain equal to the state code of the employee's location. The validateClassCode
 * flag decides whether the populator then checks the code against the line.
 */
package gw.api.databuilder.wc;

import entity.PolicyPeriod;
import entity.WCClassCode;
import entity.WCCoveredEmployeeBase;

import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Relop;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WorkersCompLineEnhancement;
import gw.policylocation.PolicyLocationEnhancement;

import manifold.internal.runtime.Bootstrap;

public class WCCoveredEmployeeBuilderBase<T extends WCCoveredEmployeeBase, B extends WCCoveredEmployeeBuilderBase> extends DataBuilder<T, B> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Runs last: fills in a missing location from the policy period, looks up the class code
   * by code and location state, and optionally checks the class code against the line.
   */
  public class ClassCodePopulator implements BeanPopulator<T>, IGosuClassObject
  {
    final LazyTypeResolver typeResolverT;
    final LazyTypeResolver typeResolverB;

    static {
      Bootstrap.init();
    }

    public ClassCodePopulator(LazyTypeResolver resolverT, LazyTypeResolver resolverB)
    {
      typeResolverT = resolverT;
      typeResolverB = resolverB;
    }
    private IType classCodeType() {
      return TypeSystem.getByFullName("entity.WCClassCode", "_default_");
    }
    /**
     * pp is derived from bean, then its WorkersCompLine, then that line's branch. If there is no
     * line, pp is null and a missing location stays null. The location is filled first because
     * both the query and the validation read its state.
     */
    @Override
    public void execute(T bean) {
      PolicyPeriod pp = bean == null ? null : (bean == null ? null : bean.getWorkersCompLine()) == null ? null : (bean == null ? null : bean.getWorkersCompLine()).getBranch();
      if ((bean == null ? null : bean.getLocation()) == null) {
        bean.setLocation(pp == null ? null : pp.getPrimaryLocation());
      }
      // The lookup runs only when no WCClassCode entity is set and a code string is stored.
      // Because the constructor stores "0005", it runs by default. Example: code "0005" and a
      // location whose state code is S query Code = "0005" and WCDomain = S. With no location, the
      // WCDomain value passed is null.
      if ((bean == null ? null : bean.getClassCode()) == null && classCodeCode != null) {
        IQueryBeanResult result = GWISimpleQueryBuilderCoreEnhancement.compare(GWISimpleQueryBuilderCoreEnhancement.compare(GWQueryCoreEnhancement.make(new LazyTypeResolver(this::classCodeType), TypeSystem.getByFullName("entity.WCClassCode", "_default_")), "Code", Relop.Equals, classCodeCode), "WCDomain", Relop.Equals, (bean == null ? null : bean.getLocation()) == null ? null : PolicyLocationEnhancement.getState(bean == null ? null : bean.getLocation()) == null ? null : PolicyLocationEnhancement.getState(bean == null ? null : bean.getLocation()).getCode()).select();
        // Only the first matching row is kept, even if several class codes share the same Code and
        // WCDomain.
        bean.setClassCode(result == null ? null : (WCClassCode) result.getFirstResult());
      }
      // When the class code is still null, the existence check is skipped.
      if (validateClassCode) {
        if ((bean == null ? null : bean.getClassCode()) != null) {
          // Asks the line whether the code exists for the location's jurisdiction, mapped by
          // JurisdictionMappingUtil, and its state code; the last two arguments are null. A failed
          // check throws IllegalStateException naming the code, and the exception propagates out
          // of execute.
          if (!WorkersCompLineEnhancement.doesClassCodeExist((bean == null ? null : bean.getWorkersCompLine()), (bean == null ? null : bean.getClassCode()) == null ? null : (bean == null ? null : bean.getClassCode()).getCode(), gw.api.util.JurisdictionMappingUtil.getJurisdiction((bean == null ? null : bean.getLocation())), (bean == null ? null : bean.getLocation()) == null ? null : PolicyLocationEnhancement.getState(bean == null ? null : bean.getLocation()) == null ? null : PolicyLocationEnhancement.getState(bean == null ? null : bean.getLocation()).getCode(), null, null)) {
            throw new IllegalStateException("Class code " + bean.getClassCode().getCode() + " does not exist for this line and location state");
          }
        }
      }
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Supply the T and B type arguments that getIntrinsicType uses to parameterize the runtime type.
   */
  final LazyTypeResolver typeResolverT;
  final LazyTypeResolver typeResolverB;
  /**
   * Defaults to true, so any built employee that has a class code is checked unless
   * validateClassCode(false) is called.
   */
  boolean validateClassCode = true;
  /**
   * Holds the string from withClassCode(String). In this class it is read only by
   * ClassCodePopulator.
   */
  java.lang.String classCodeCode;
  
  private static IType employeeBaseType() {
    return TypeSystem.getByFullName("entity.WCCoveredEmployeeBase", "_default_");
  }
  /**
   * Subclasses pass resolvers for their own entity and builder types, so getIntrinsicType can
   * report the concrete parameterization.
   */
  public WCCoveredEmployeeBuilderBase(gw.lang.reflect.LazyTypeResolver resolverT, gw.lang.reflect.LazyTypeResolver resolverB, IEntityType type) {
    super(type);
    typeResolverT = resolverT;
    typeResolverB = resolverB;
    withPayroll(100000)
    .withAuditedAmount(130000)
    .withClassCode("0005");
    // The populator reads classCodeCode only when execute runs. A withClassCode call made after
    // construction therefore still replaces "0005".
    addPopulator(java.lang.Integer.MAX_VALUE, new ClassCodePopulator(typeResolverT, typeResolverB));
  }
  /**
   * Uses WCCoveredEmployeeBase and this class as the two type arguments.
   */
  public WCCoveredEmployeeBuilderBase(IEntityType t) {
    this(new LazyTypeResolver(WCCoveredEmployeeBuilderBase::employeeBaseType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.wc.WCCoveredEmployeeBuilderBase", "_default_"), t);
  }

  /**
   * Returns the raw base type, as every setter here does, so a chained call loses the subclass
   * builder type.
   */
  public WCCoveredEmployeeBuilderBase validateClassCode(boolean validateCode) {
    validateClassCode = validateCode;
    return this;
  }

  /**
   * Payroll goes into the BasisAmount property and replaces the 100000 default.
   */
  public final WCCoveredEmployeeBuilderBase withPayroll(java.lang.Integer Payroll) {
    set(TypeSystem.getByFullName("entity.WCCoveredEmployee", "_default_").getTypeInfo().getProperty("BasisAmount"), Payroll);
    return this;
  }

  public final WCCoveredEmployeeBuilderBase withAuditedAmount(java.lang.Integer AuditedAmount) {
    set(TypeSystem.getByFullName("entity.WCCoveredEmployee", "_default_").getTypeInfo().getProperty("AuditedAmount"), AuditedAmount);
    return this;
  }

  /**
   * A nested PolicyLocationBuilder produces the location through a BuilderPropertyPopulator. If
   * that location is already set when ClassCodePopulator runs, the primary location is not
   * substituted.
   */
  public final WCCoveredEmployeeBuilderBase withLocation(PolicyLocationBuilder builder) {
    addPopulator(new BuilderPropertyPopulator((IEntityPropertyInfo) TypeSystem.getByFullName("entity.WCCoveredEmployee", "_default_").getTypeInfo().getProperty("Location"), builder));
    return this;
  }

  /**
   * Setting the entity directly makes ClassCodePopulator skip its query.
   */
  public final WCCoveredEmployeeBuilderBase withClassCode(WCClassCode ClassCode) {
    set(TypeSystem.getByFullName("entity.WCFedCoveredEmployee", "_default_").getTypeInfo().getProperty("ClassCode"), ClassCode);
    return this;
  }

  /**
   * Only records the string; passing null disables the lookup.
   */
  public final WCCoveredEmployeeBuilderBase withClassCode(java.lang.String ClassCode) {
    classCodeCode = ClassCode;
    return this;
  }

  public final WCCoveredEmployeeBuilderBase withSpecialCoverage(typekey.SpecialCov SpecialCov) {
    set(TypeSystem.getByFullName("entity.WCCoveredEmployee", "_default_").getTypeInfo().getProperty("SpecialCov"), SpecialCov);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    // Example: the single-argument constructor yields
    // WCCoveredEmployeeBuilderBase<WCCoveredEmployeeBase, WCCoveredEmployeeBuilderBase>.
    return GosuRuntimeMethods.getType(this).getParameterizedType(typeResolverT.get(), typeResolverB.get());
  }
}
