/*
 * Builds RateBook entities, setting each property through the entity's type info and keeping plain
 * copies of many values in fields. Rate table builders are tracked as the keys of tableRows, each
 * mapped to the factor row builders that are to be created with the book. The book comes out of
 * one of two paths. createBookWithData creates the book and then creates each row in the book's
 * bundle, while createBook commits the book and then commits each row on its own. On both paths
 * only tables marked owned have their rows created. edition and updateTable read and rewrite
 * tableRows to derive a new edition or swap in changed rows.
 */
package gw.rating.rtm.builders;

import entity.CalcRoutineDefinition;
import entity.RateBook;
import entity.RateBookCalcRoutine;
import entity.RateBookExportResult;
import entity.RateTableDefinition;
import entity.UWCompany;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.locale.DisplayKey;
import gw.entity.IColumnPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.enhancements.CoreMapEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.flow.builders.CalcRoutineDefinitionBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import manifold.internal.runtime.Bootstrap;

import typekey.Jurisdiction;
import typekey.LanguageType;
import typekey.RateBookStatus;

/**
 * Fluent builder: every with/as/on method returns this, so calls chain, and the constructor
 * supplies a complete default draft book.
 */
public class RateBookBuilder extends DataBuilder<RateBook, RateBookBuilder> implements IGosuClassObject {
  /**
   * Copies of values passed to the setters, because the entity is not readable here; edition reads
   * code, desc, line, offering, _uwCompany, effDate, expDate and cascadedLookup back from these
   * fields.
   */
  String     code,
             name,
             edition,
             desc,
             line,
             offering;
  Date       effDate,
             renewalEffDate,
             expDate;
  UWCompany  _uwCompany;

  boolean cascadedLookup;
  String group;

  /**
   * Key set doubles as the list of tables in this book, so lookups depend on RateTableBuilder's
   * equals and hashCode, and HashMap gives no order, so tables are visited in no fixed order when
   * rows are created.
   */
  protected Map<RateTableBuilder, List<AbstractFactorRowBuilder>> tableRows;

  static {
    // Runs once when the class is initialised, before any builder is constructed.
    Bootstrap.init();
  }

  public RateBookBuilder() {
    super(TypeSystem.getByFullName("entity.RateBook", "_default_"));
    // Defaults trace as: status DRAFT, effective, renewal and last-status-change dates today,
    // expiry today plus six months; each setter also fills its matching copy field, such as
    // effDate and expDate.
    withBookCode("Test Rate Book")
        .withBookName("Test Rate Book")
        .withBookEdition("1.0")
        .withBookDesc("Sample rate book")
        .withPolicyLine("PersonalAutoLine")
        .withStatus(RateBookStatus.TC_DRAFT)
        .effectiveOn(CoreDateEnhancement.getToday())
        .withLastStatusChangeDate(CoreDateEnhancement.getToday())
        .renewalEffectiveOn(CoreDateEnhancement.getToday())
        .expireOn(CoreDateEnhancement.addMonths(CoreDateEnhancement.getToday(), 6));
    // Assigned after the defaults chain; that is safe only because none of those setters touch
    // tableRows.
    tableRows = new HashMap<>();
  }

  public String getRateBookCode() {
    return code;
  }
  public String getRateBookEdition() {
    return edition;
  }

  /**
   * Copies the existing rate tables and row data into a new edition of this ratebook.
   *
   * @param newEdition the edition the new book gets
   */
  public RateBookBuilder edition(String newEdition) {
    // One-element holder so RefTableCopier can reach the new builder. Values not chained here keep
    // the constructor defaults, so the new edition's name is "Test Rate Book" and its renewal date
    // is today.
    RateBookBuilder[] editionedBuilder = new RateBookBuilder[1];
    editionedBuilder[0] = new RateBookBuilder()
        .withBookCode(this.code)
        .withBookDesc(desc)
        .withBookEdition(newEdition)
        .withStatus(RateBookStatus.TC_DRAFT)
        .withPolicyLine(line)
        .withBookOffering(offering)
        .withUWCompany(_uwCompany)
        .effectiveOn(effDate)
        .withLastStatusChangeDate(effDate)
        .expireOn(expDate)
        .withCascadedLookup(cascadedLookup);

    // Each table is replaced by a reference table from makeRefTable, and its row list is copied
    // into a new ArrayList. The list is new but holds the same row builder objects, so both
    // editions share those rows.
    Set tableKeys = CoreMapEnhancement.getKeys(tableRows);

    CoreIterableEnhancement.each(tableKeys, new RefTableCopier(editionedBuilder));

    return  editionedBuilder[0];
  }

  /**
   * Replace the factors to match the updated factor table.
   *
   * @param tableCode the code of the table to update
   * @param newRows the rows replacing the matching existing rows
   */
  public void updateTable(String tableCode, AbstractFactorRowBuilder[] newRows) {

    // Precondition: tableCode must match the definition code of a table already keyed in
    // tableRows.
    Set tableKeys = CoreMapEnhancement.getKeys(tableRows);

    // The tables included in this book are searched, matched on their definition's table code.
    RateTableBuilder definitionTable = (RateTableBuilder) CoreIterableEnhancement.firstWhere(tableKeys, new DefinitionTableCodeMatcher(new String[]{tableCode}));

    // The row list is taken out of the map, wrapped in a one-element array so RowReplacer can edit
    // it, and put back under the same key once the table is marked owned.
    List<AbstractFactorRowBuilder>[] updatedFactors = new List[]{tableRows.remove(definitionTable)};

    // Example: existing rows [A, B] and newRows [B2], where B2 equals B, give [A, B2]; a new row
    // that matches nothing is simply appended.
    CoreArrayEnhancement.each(newRows, new RowReplacer(updatedFactors));

    // Marks the table owned so both creation paths will create its rows.
    definitionTable.owned();

    tableRows.put(definitionTable, updatedFactors[0]);
  }

  /*  Helper classes */
  public class RefTableCopier extends Procedure1 {
    private final RateBookBuilder[] editionedBuilder;
    public RefTableCopier(RateBookBuilder[] builders) {editionedBuilder = builders;}
    @Override
    public final void invoke(Object o) {
      RateTableBuilder k = (RateTableBuilder) o;
      RateTableBuilder refTable = RateTableBuilder.makeRefTable(k);
      editionedBuilder[0].includesRateTable(refTable);

      // Overwrites the empty list that includesRateTable just registered for refTable with a copy
      // of the source table's rows.
      editionedBuilder[0].tableRows.put(refTable, new ArrayList<>(tableRows.get(k)));
    }
  }
  public class DefinitionTableCodeMatcher extends Function1 {
    private final String[] tableCode;
    public DefinitionTableCodeMatcher(String[] s) {tableCode = s;}
    @Override
    public final Object invoke(Object o) {
      RateTableBuilder k = (RateTableBuilder) o;
      RateTableDefinition definition = k == null ? null : k.getDefinition();
      // Compares the definition's table code, not the table builder's own code as TableCodeMatcher
      // does, with the single element of tableCode.
      return (definition == null ? null : definition.getTableCode()).equals(tableCode[0]);
    }
  }
  public class RowReplacer extends Procedure1 {
    private final List<AbstractFactorRowBuilder>[] updatedFactors;
    public RowReplacer(List<AbstractFactorRowBuilder>[] updated) {
      updatedFactors = updated;
    }
    @Override
    public final void invoke(Object o) {
      AbstractFactorRowBuilder[] newRow = new AbstractFactorRowBuilder[]{(AbstractFactorRowBuilder) o};
      // Every existing row equal to the new one is removed before it is added. If newRows holds
      // two equal rows, the second removes the first, so only the last survives, placed at the end
      // of the list.
      CoreIterableEnhancement.removeWhere(updatedFactors[0], new SameRowMatcher(newRow));

      updatedFactors[0].add(newRow[0]);
    }
    public class SameRowMatcher extends Function1 {
      private final AbstractFactorRowBuilder[] newRow;

      public SameRowMatcher(AbstractFactorRowBuilder[] r){ newRow = r; }
      @Override
      public final Object invoke(Object o) {
        AbstractFactorRowBuilder row = (AbstractFactorRowBuilder) o;
        // Equality is RateFactorRow builder equals, so what counts as the same row is decided by
        // that class.
        return row.equals(newRow[0]);
      }
    }
  }

  /**
   * Each date setter writes the entity property and the copy field that edition reads back.
   */
  public final RateBookBuilder effectiveOn(Date date) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("EffectiveDate"), date); effDate = date; return this; }
  public final RateBookBuilder renewalEffectiveOn(Date date) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RenewalEffectiveDate"), date); renewalEffDate = date; return this; }
  public final RateBookBuilder expireOn(Date date) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("ExpirationDate"), date); expDate = date; return this; }
  /**
   * Changes only status and last-status-change date; the effective date stays as set.
   */
  public final RateBookBuilder activeOn(Date date) { return withStatus(RateBookStatus.TC_ACTIVE).withLastStatusChangeDate(date); }

  /**
   * Add a collection of table builders to the rate book.
   *
   * @see #includesRateTable(RateTableBuilder)
   * @param tables the tables you want to include in this ratebook
   */
  public RateBookBuilder includeAll(Collection<RateTableBuilder> tables) {
    // Goes through includesRateTable for each table, so each one is both added to RateTables and
    // registered in tableRows.
    CoreIterableEnhancement.each(tables, new TableIncluder());
    return  this;
  }

  /*  Helper class */
  public class TableIncluder extends Procedure1 {
    @Override
    public final void invoke(Object o) {
      includesRateTable((RateTableBuilder) o);
    }
  }

  /**
   * Include a table builder in this rate book.
   * Use method {@code includeTableWithData} to include a table together with its data.
   *
   * @see #includeAll(Collection)
   * @param table the table to include
   */
  public RateBookBuilder includesRateTable(RateTableBuilder table) {
    // Adds the table to the entity's RateTables and registers it in tableRows, with no rows yet,
    // so lookups by code in insertRatingDataTo and updateTable find it.
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateTables"), table);
    // putIfAbsent keeps rows already stored for this table, such as ones inserted before it was
    // included or on a second include.
    tableRows.putIfAbsent(table, new ArrayList<>());
    return this;
  }

  /*
   * Methods addressing the builder rows to be graded into the blueprint
   */
  /**
   * Add rating data to the rating factors of the table with the given code in this rate book.
   *
   * @param tableCode the code of the table
   * @param data the data row
   */
  public RateBookBuilder insertRatingDataTo(String tableCode, AbstractFactorRowBuilder data) {
    // Wraps the one row in an array and uses the code-based lookup.
    return insertRatingDataTo(tableCode, new AbstractFactorRowBuilder[]{data});
  }

  public RateBookBuilder insertRatingDataTo(RateTableBuilder table, AbstractFactorRowBuilder[] data) {
    // Marking the table owned is what makes its rows get created later; a table only included,
    // never given rows here or in updateTable, is skipped.
    table.owned();
    // A table first seen here goes into tableRows but not into the entity's RateTables;
    // includeTableWithData does both.
    if(!tableRows.containsKey(table)){
      tableRows.put(table, new ArrayList<>());
    }
    // Rows are appended in array order; duplicates are kept here, unlike in updateTable.
    tableRows.get(table).addAll(CoreArrayEnhancement.toList(data));
    return this;
  }

  /**
   * Add rating data to the rating factors of the table with the given code in this rate book.
   *
   * @param tableCode the code of the table
   * @param data the rates to change
   */
  public RateBookBuilder insertRatingDataTo(String tableCode, AbstractFactorRowBuilder[] data) {
    Set tableKeys = CoreMapEnhancement.getKeys(tableRows);

    // Looks up the table by its own table code, among the tables included in this book. The first
    // matching key is used.
    RateTableBuilder table = (RateTableBuilder) CoreIterableEnhancement.firstWhere(tableKeys, new TableCodeMatcher(new String[]{tableCode}));

    // Precondition: tableCode must match a table already keyed in tableRows, whether by inclusion
    // or an earlier insert with the builder.
    insertRatingDataTo(table, data);
    return this;
  }

  /*  Helper class */
  public class TableCodeMatcher extends Function1 {
    private final String[] tableCode;
    public TableCodeMatcher(String[] s) {tableCode = s;}
    @Override
    public final Object invoke(Object o) {
      RateTableBuilder t = (RateTableBuilder) o;
      // Matches on the table builder's own code, whereas updateTable matches on its definition's
      // code.
      return (t == null ? null : t.getTableCode()).equals(tableCode[0]);
    }
  }

  public RateBook createBookWithData() {

    // The book is built before any row so every row can be created in its bundle; the array lets
    // the nested helper read it.
    RateBook[] book = new RateBook[]{create()};

    Set tableKeys = CoreMapEnhancement.getKeys(tableRows);
    CoreIterableEnhancement.each(tableKeys, new BookTableCreator(book));

    return book[0];
  }

  /*  Helper class */
  public class BookTableCreator extends Procedure1 {
    private final RateBook[] book;
    public BookTableCreator(RateBook[] b) {book = b;}
    @Override
    public final void invoke(Object o) {
      RateTableBuilder[] table = new RateTableBuilder[]{(RateTableBuilder) o};

      // Null keys and tables never marked owned are skipped, so their rows are not created.
      if (table[0] != null && table[0].isOwned()) {
        List<AbstractFactorRowBuilder> list = tableRows.get(table[0]);
        CoreIterableEnhancement.each(list, new RowBookCreator(table, book));
      }
    }

    public class RowBookCreator extends Procedure1 {
      private final RateTableBuilder[] table;
      private final RateBook[] book;
      public RowBookCreator(RateTableBuilder[] t, RateBook[] b) {table = t; book = b;}
      @Override
      public final void invoke(Object o) {
        AbstractFactorRowBuilder row = (AbstractFactorRowBuilder) o;
        // The populator is attached before create so the row is filled in against its table at
        // creation time.
        addPopulator(row, table[0]);
        // Rows share the book's bundle here, so they are created together with the book rather
        // than committed one by one.
        row.create(book[0] == null ? null : book[0].getBundle());
      }
    }
  }

  public RateBook createBook() {
    // The book is committed first, then each owned table's rows are committed separately, one
    // createAndCommit per row.
    RateBook book = createAndCommit();
    Set tableKeys = CoreMapEnhancement.getKeys(tableRows);

    CoreIterableEnhancement.each(tableKeys, new OwnedTableCommitter());

    return book;
  }

  /*  Helper class */
  public class OwnedTableCommitter extends Procedure1 {
    @Override
    public final void invoke(Object o) {
      RateTableBuilder[] table = new RateTableBuilder[]{(RateTableBuilder) o};

      if (table[0] != null && table[0].isOwned()) {
        List<AbstractFactorRowBuilder> list = tableRows.get(table[0]);
        CoreIterableEnhancement.each(list, new RowCommitter(table));
      }
    }

    public class RowCommitter extends Procedure1 {
      private final RateTableBuilder[] table;
      public RowCommitter(RateTableBuilder[] t) {table = t;}
      @Override
      public final void invoke(Object o) {
          AbstractFactorRowBuilder row = (AbstractFactorRowBuilder) o;
          addPopulator(row, table[0]);
          row.createAndCommit();
      }
    }
  }

  protected void addPopulator(AbstractFactorRowBuilder row, RateTableBuilder table) {
    // Only RateFactorRowBuilder and CoverageRateFactorBuilder rows get a populator; any other row
    // type is created without one.
    if(row instanceof RateFactorRowBuilder){
      ((RateFactorRowBuilder) row).addPopulator(new RateFactorRowPopulator(table));
    } else if(row instanceof CoverageRateFactorBuilder){
      ((CoverageRateFactorBuilder) row).addPopulator(new CoverageRateFactorPopulator(table));
    }
  }

  /**
   * Include a table builder together with its rate data.
   *
   * @see #includeAll(Collection)
   * @see #includesRateTable(RateTableBuilder)
   * @param table the table to include
   * @param rates the rate data of the table
   * @return this builder
   */
  public RateBookBuilder includeTableWithData(RateTableBuilder table, AbstractFactorRowBuilder[] rates) {
    // Include first, then insert: the table ends up in RateTables, in tableRows, and marked owned.
    includesRateTable(table);
    insertRatingDataTo(table, rates);
    return this;
  }

  public final RateBookBuilder withBookCode(String bookCode) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookCode"), bookCode); code = bookCode; return this; }
  /**
   * Sets BookName both as a plain property and for all languages, and keeps it in name.
   */
  public final RateBookBuilder withBookName(String bookName) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookName"), bookName); name = bookName; setForAllLanguages(new PropertyReference(TypeSystem.getByFullName("entity.RateBook", "_default_"), "BookName").getPropertyInfo(), bookName); return this; }
  /**
   * name gets the resolved display text, while the entity field is set from the key through
   * setLocalizedFieldFromDisplayKey rather than set.
   */
  public final RateBookBuilder withLocalizedBookNameFromDisplayKey(String displayKey) { name = DisplayKey.get(displayKey); setLocalizedFieldFromDisplayKey(new PropertyReference(TypeSystem.getByFullName("entity.RateBook", "_default_"), "BookName").getPropertyInfo(), displayKey); return this; }
  public final RateBookBuilder withBookEdition(String bookEdition) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookEdition"), bookEdition); edition = bookEdition; return this; }
  public final RateBookBuilder withBookDesc(String bookDesc) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookDesc"), bookDesc); desc = bookDesc; return this; }
  /**
   * The primitive is boxed because set takes an object.
   */
  public RateBookBuilder withCascadedLookup(boolean cascadeLookup) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("CascadedLookup"), Boolean.valueOf(cascadeLookup)); cascadedLookup = cascadeLookup; return this; }
  public final RateBookBuilder withBookGroup(String bookGroup) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookGroup"), bookGroup); group = bookGroup; return this; }
  public final RateBookBuilder withPolicyLine(String policyLine) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("PolicyLine"), policyLine); line = policyLine; return this; }
  /**
   * Status is not kept in a field, so edition always sets DRAFT itself.
   */
  public final RateBookBuilder withStatus(RateBookStatus status) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("Status"), status); return this; }
  public final RateBookBuilder withLastStatusChangeDate(Date statusDate) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("LastStatusChangeDate"), statusDate); return this; }
  public final RateBookBuilder asDraft() { return withStatus(RateBookStatus.TC_DRAFT); }
  public final RateBookBuilder approved() { return withStatus(RateBookStatus.TC_APPROVED); }
  public final RateBookBuilder active() { return withStatus(RateBookStatus.TC_ACTIVE); }
  public final RateBookBuilder stage() { return withStatus(RateBookStatus.TC_STAGE); }
  public final RateBookBuilder withBookOffering(String offeringCode) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookOffering"), offeringCode); offering = offeringCode; return this; }
  public final RateBookBuilder withJurisdiction(Jurisdiction jurisdiction) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookJurisdiction"), jurisdiction); return this; }
  public final RateBookBuilder withUWCompany(UWCompany uwCompany) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("UWCompany"), uwCompany); _uwCompany = uwCompany; return this; }
  public final RateBookBuilder withExportLock(boolean lock) { set(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("ExportLock"), Boolean.valueOf(lock)); return this; }

  public RateBookBuilder withRatebookCalcRoutine(RateBookCalcRoutine rateBookCalcRoutine) {
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateBookCalcRoutines"), rateBookCalcRoutine);
    return this;
  }
  public RateBookBuilder withRatebookCalcRoutine(RateBookCalcRoutineBuilder rateBookCalcRoutine) {
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateBookCalcRoutines"), rateBookCalcRoutine);
    return this;
  }
  public RateBookBuilder withCalcRoutine(CalcRoutineDefinitionBuilder calcRoutine) {
    // All four calc routine overloads add to RateBookCalcRoutines; the two that take a definition
    // wrap it in a new RateBookCalcRoutineBuilder first.
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateBookCalcRoutines"), new RateBookCalcRoutineBuilder().withCalcRoutine(calcRoutine) );
    return this;
  }
  public RateBookBuilder withCalcRoutine(CalcRoutineDefinition calcRoutine) {
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateBookCalcRoutines"), new RateBookCalcRoutineBuilder().withCalcRoutine(calcRoutine) );
    return this;
  }

  /**
   * The BookName property is cast to IColumnPropertyInfo, the type withLocalizedProperty needs,
   * and the value is stored for the given language only.
   */
  public RateBookBuilder withBookNameLocalized(String bookName, LanguageType locale) { IPropertyInfo property = TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookName"); return this.withLocalizedProperty((IColumnPropertyInfo) property, locale, bookName); }
  public RateBookBuilder withBookDescLocalized(String bookDesc, LanguageType locale) { IPropertyInfo property = TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("BookDesc"); return this.withLocalizedProperty((IColumnPropertyInfo) property, locale, bookDesc); }

  public RateBookBuilder withRateBookExportResult(RateBookExportResult rateBookExportResult) {
    // Both overloads add to RateBookExportResults, one with an entity and one with a builder.
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateBookExportResults"), rateBookExportResult);
    return this;
  }
  public RateBookBuilder withRateBookExportResult(RateBookExportResultBuilder rateBookExportResult) {
    addArrayElement(TypeSystem.getByFullName("entity.RateBook", "_default_").getTypeInfo().getProperty("RateBookExportResults"), rateBookExportResult);
    return this;
  }

  /**
   * When the rate book entity is created, I want to immediately build the rate book hierarchy of this rate book
   * (the rate book hierarchy has only this rate book when I create it).
   *
   * @param context the standard context
   * @return the RateBook object
   */
  @Override
  public RateBook createBean(BuilderContext context) {
    RateBook bean = super.createBean(context);
    List hierarchy = new ArrayList();
    hierarchy.add(bean);
    // The raw list holds only the new bean itself.
    bean.setRateBookHierarchy(hierarchy);
    return bean;
  }

  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this builder instance, as the IGosuClassObject interface
    // requires.
    return GosuRuntimeMethods.getType(this);
  }

}
