/*
 * Builds rate table entities for data setup, each either owning its factors or referring to the
 * table built by another builder. The definition is set by ID or through a definition builder, and
 * the table code kept beside it drives the string form, hash and equality. Referring tables get a
 * populator that sets their reference at build time.
 */
package gw.rating.rtm.builders;

import entity.RateBook;
import entity.RateTable;
import entity.RateTableDefinition;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Key;
import gw.rating.rtm.RateTableEnhancement;

import java.util.Objects;

import manifold.internal.runtime.Bootstrap;

import typekey.FactorQueryStrategy;

public class RateTableBuilder extends DataBuilder<RateTable, RateTableBuilder> implements IGosuClassObject {

  String _tableCode;
  RateTableDefinition _tableDef;
  FactorQueryStrategy _queryStrategy;
  boolean owned;

  static {
    Bootstrap.init();
  }

  public RateTableBuilder() {
    // With no arguments, the table gets a fresh definition from a definition builder with
    // validation turned off, and the table starts owned.
    this(new RateTableDefinitionBuilder().withValidation(false));
  }

  public RateTableBuilder(RateTableDefinition def) {
    super(TypeSystem.getByFullName("entity.RateTable", "_default_"));
    // Starting owned clears the reference property, so a table built from a definition holds its
    // own factors unless referencing is called later.
    owned();
    this.withRateTableDefinition(def);
    this._tableDef = def;
    _tableCode = def == null ? null : def.getTableCode();
  }

  public RateTableBuilder(RateTableDefinitionBuilder defBuilder) {
    super(TypeSystem.getByFullName("entity.RateTable", "_default_"));
    owned();
    this.withRateTableDefinition(defBuilder);
    // Only the table code is taken here; the stored definition stays null, because the definition
    // exists only once its builder runs.
    _tableCode = defBuilder == null ? null : defBuilder.getRateTableCode();
  }

  RateTableBuilder(RateTableBuilder copy) {
    super(TypeSystem.getByFullName("entity.RateTable", "_default_"));
    // withRateTableDefinition also stores the copy's definition, so this builder's definition and
    // table code both come from the copy. A copy made from a definition builder has no stored
    // definition, so its built table's definition is used instead.
    this.withRateTableDefinition(copy == null ? (RateTableDefinition) null : copy.getDefinition());
    referencing(copy);
    RateTableDefinition definition = copy == null ? null : copy.getDefinition();
    // The populator reads the copy's last created table, so the copy must have built a table
    // before this builder builds one.
    if (definition == null && copy != null) {
      addPopulator(new BeanPopulator<RateTable>() {
        @Override
        public void execute(RateTable bean) {
          bean.setDefinition(copy.getLastCreatedBean().getDefinition());
        }
      });
    }
    _tableCode = copy == null ? null : copy.getTableCode();
  }

  public static RateTableBuilder makeRefTable(RateTableBuilder copy) {
    return new RateTableBuilder(copy);
  }

  public String getTableCode() {
    return _tableCode;
  }

  public void setTableCode(String value) {
    _tableCode = value;
  }

  public RateTableDefinition getDefinition() {
    return _tableDef;
  }

  public void setDefinition(RateTableDefinition value) {
    _tableDef = value;
  }

  public FactorQueryStrategy getQueryStrategy() {
    return _queryStrategy;
  }

  public void setQueryStrategy(FactorQueryStrategy value) {
    _queryStrategy = value;
  }

  public boolean isOwned() {
    return owned;
  }

  public void setOwned(boolean o) {
    owned = o;
  }

  public final RateTableBuilder owned() {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("RefTable"), null);
    setOwned(true);
    return this;
  }

  public final RateTableBuilder referencing(RateTableBuilder owning) {
    // The populator stays even if the builder later becomes owned again; the flag it checks at
    // build time decides whether it acts.
    addPopulator(new RateTableRefPopulator(owning));
    setOwned(false);
    return this;
  }

  public RateTableBuilder withRateBook(RateBookBuilder rateBook) {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("RateBook"), rateBook);
    return this;
  }

  public RateTableBuilder withRateBook(RateBook rateBook) {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("RateBook"),
        rateBook == null ? (Key) null : rateBook.getID());
    return this;
  }

  public RateTableBuilder withQueryStrategy(FactorQueryStrategy strategy) {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("QueryStrategy"), strategy);
    // The strategy is also kept in the field, so getQueryStrategy reports it without reading a
    // built table.
    this._queryStrategy = strategy;
    return this;
  }

  public RateTableBuilder withReduceMemoryUsage(Boolean reduceMemoryUsage) {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("ReduceMemoryUsage"),
        reduceMemoryUsage);
    return this;
  }

  public final RateTableBuilder withRateTableDefinition(RateTableDefinitionBuilder rateTableDefinition) {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("Definition"),
        rateTableDefinition);
    return this;
  }

  public final RateTableBuilder withRateTableDefinition(RateTableDefinition rateTableDefinition) {
    set(TypeSystem.getByFullName("entity.RateTable", "_default_").getTypeInfo().getProperty("Definition"),
        rateTableDefinition == null ? (Key) null : rateTableDefinition.getID());
    this._tableDef = rateTableDefinition;
    return this;
  }

  @Override
  public String toString() {
    return String.valueOf(getTableCode());
  }

  @Override
  public int hashCode() {
    // Only the table code counts, so builders with equal codes share a hash; with no code the
    // result is 0.
    return 31 * Objects.hashCode(getTableCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (other instanceof RateTableBuilder) {
      // Two builders with the same code, or both with none, are equal whatever their definitions
      // or ownership.
      return Objects.equals(getTableCode(), ((RateTableBuilder) other).getTableCode());
    }
    return false;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public class RateTableRefPopulator implements BeanPopulator<RateTable>, IGosuClassObject {
    RateTableBuilder builder;

    static {
      Bootstrap.init();
    }

    public RateTableRefPopulator(RateTableBuilder owningBuilder) {
      builder = owningBuilder;
    }

    @Override
    public void execute(RateTable bean) {
      // A table made owned after it was set to refer (as updateTable does in an edition) keeps its
      // own factors.
      if (RateTableBuilder.this.isOwned()) {
        return;
      }
      RateTable owningTable = builder == null ? null : builder.getLastCreatedBean();

      // The owning builder must have created its table before this one is built; a null owning
      // builder fails the same way.
      if (owningTable == null) {
        throw new RuntimeException("failed to set the ref table because the owning table is null");
      }

      // The reference goes to the table that RateTableEnhancement reports as owning the factors
      // for the owning table, which need not be the owning table itself.
      bean.setRefTable(owningTable == null ? null : RateTableEnhancement.getTableOwningFactors(owningTable));
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
