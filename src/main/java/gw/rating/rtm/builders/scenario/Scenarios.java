/*
 * Builds rating test fixtures. Every static scenario method creates a new RatingScenario, adds one
 * or more active or draft rate books, and fills them with rate tables from PARateTablesBuilder and
 * factor rows from row builders. The simple single-table scenarios all go through scenarioMaker,
 * which takes a Function0 block that makes the table, so book code, active or draft status, policy
 * line and row data are handled in one place. The other methods build books by hand for query,
 * product model, validation, reference value, edition and factor type cases. Most row data comes
 * from the static rateFactorBuilder, which the static initializer sets after Bootstrap.init and
 * which every scenario shares.
 */
package gw.rating.rtm.builders.scenario;

import entity.RateTableDefinition;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.date.Month;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.function.Function0;
import gw.lang.function.IFunction0;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.CoverageRateFactorBuilder;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateFactorRowBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.RateTableDefinitionBuilder;

import java.math.BigDecimal;
import java.util.TimeZone;

import manifold.internal.runtime.Bootstrap;

import typekey.PolicyLine;

/**
 * Holds only static scenario methods plus getIntrinsicType, which IGosuClassObject requires. The
 * nested block classes exist only to be passed to scenarioMaker.
 */
public class Scenarios implements IGosuClassObject { 
  /**
   * Row data source shared by every scenario that reads it. The static initializer at the end of
   * the class sets it to a PARateFactorRowBuilder. The null checks below only matter if something
   * later sets it to null, and in that case the tables are included with a null row array.
   */
  static PARateFactorRowBuilder rateFactorBuilder;

/**
 * Active book with the fixed PA test book code and no policy line set. Calling it twice gives two
 * scenarios with the same book code; use uniqueSimpleRateBookScenario when codes must differ.
 */
public static RatingScenario aSimpleRateBookScenario() {
    // A null policy line makes scenarioMaker skip withPolicyLine, so the book keeps whatever line
    // RateBookBuilder uses by default.
    return Scenarios.scenarioMaker(RatingScenario.PA_TEST_RATE_BOOK_CODE, (PolicyLine) (null), new SimpleVehicleAgeTableBlock());
  }

/**
 * Same table and data as aSimpleRateBookScenario. Passing false to scenarioMaker is the only thing
 * that makes this book a draft; the block class itself builds the same vehicle age table.
 */
public static RatingScenario aSimpleDraftRateBookScenario() {
    return Scenarios.scenarioMaker(RatingScenario.PA_TEST_RATE_BOOK_CODE, (PolicyLine) (null), new SimpleDraftVehicleAgeTableBlock(), false);
  }

/**
 * Draft book whose code is the PA test code followed by a fresh generator ID. Repeated calls
 * therefore produce distinct book codes, and the table comes from uniqueVehicleAgeTable.
 */
public static RatingScenario uniqueSimpleDraftRateBookScenario() {
    return Scenarios.scenarioMaker(RatingScenario.PA_TEST_RATE_BOOK_CODE + UniqueKeyGenerator.get().nextID(), (PolicyLine) (null), new UniqueDraftVehicleAgeTableBlock(), false);
  }

/**
 * Active counterpart of uniqueSimpleDraftRateBookScenario. It uses the three-argument
 * scenarioMaker, which defaults isActive to true.
 */
public static RatingScenario uniqueSimpleRateBookScenario() {
    return Scenarios.scenarioMaker(RatingScenario.PA_TEST_RATE_BOOK_CODE + UniqueKeyGenerator.get().nextID(), (PolicyLine) (null), new UniqueVehicleAgeTableBlock());
  }

/**
 * Active book coded "BA_RATE_BOOK" on the business auto line. As in every scenarioMaker scenario,
 * the table is filled from getVehicleAgeData, whatever table the block returns.
 */
public static RatingScenario aSimpleBARateBookScenario() {
    return Scenarios.scenarioMaker("BA_RATE_BOOK", PolicyLine.TC_BUSINESSAUTOLINE, new BADriverAgeTableBlock());
  }

/**
 * Appends a generator ID to "BA_RATE_BOOK" so that each call gets its own book code; the table
 * comes from uniqueBADriverAgeTable.
 */
public static RatingScenario uniqueSimpleBARateBookScenario() {
    return Scenarios.scenarioMaker("BA_RATE_BOOK" + UniqueKeyGenerator.get().nextID(), PolicyLine.TC_BUSINESSAUTOLINE, new UniqueBADriverAgeTableBlock());
  }

/**
 * Active book coded "WC_RATE_BOOK" on the workers' comp line, holding the WC driver age table.
 */
public static RatingScenario aSimpleWCRateBookScenario() {
    return Scenarios.scenarioMaker("WC_RATE_BOOK", PolicyLine.TC_WORKERSCOMPLINE, new WCDriverAgeTableBlock());
  }

/**
 * Unique-code variant of the WC scenario. The ID suffix is appended to "WC_RATE_BOOK".
 */
public static RatingScenario uniqueSimpleWCRateBookScenario() {
    return Scenarios.scenarioMaker("WC_RATE_BOOK" + UniqueKeyGenerator.get().nextID(), PolicyLine.TC_WORKERSCOMPLINE, new UniqueWCDriverAgeTableBlock());
  }

/**
 * Active book coded "GL_RATE_BOOK" on the general liability line, holding the GL driver age table.
 */
public static RatingScenario aSimpleGLRateBookScenario() {
    return Scenarios.scenarioMaker("GL_RATE_BOOK", PolicyLine.TC_GENERALLIABILITYLINE, new GLDriverAgeTableBlock());
  }

/**
 * Unique-code variant of the GL scenario. The ID suffix is appended to "GL_RATE_BOOK".
 */
public static RatingScenario uniqueSimpleGLRateBookScenario() {
    return Scenarios.scenarioMaker("GL_RATE_BOOK" + UniqueKeyGenerator.get().nextID(), PolicyLine.TC_GENERALLIABILITYLINE, new UniqueGLDriverAgeTableBlock());
  }

/**
 * One active book holding six tables, each filled from the shared rateFactorBuilder. Five are the
 * standard PA tables and the sixth is a second make model year table under a custom code.
 */
public static RatingScenario aRateBookForQueryScenario() {
    // addActiveBook is called without a code here, so the book code is whatever RatingScenario
    // supplies by default.
    RatingScenario scenario = new RatingScenario();

    // Active rate book
    RateBookBuilder rateBookBuilder = scenario.addActiveBook();

    // Deductible Factors
    RateTableBuilder deductibleTable = PARateTablesBuilder.aCollDeductibleTable();
    // The same shared builder instance is read again for every table below. Each getter picks the
    // rows that match its table's columns.
    PARateFactorRowBuilder deductibleFactorBuilder = rateFactorBuilder;
    RateFactorRowBuilder[] deductibleRateFactorBuilders = deductibleFactorBuilder == null ? null : deductibleFactorBuilder.getDeductibleData();
    // Pairs the collision deductible table with the deductible rows. A null row array reaches
    // includeTableWithData only when the shared builder is null.
    rateBookBuilder.includeTableWithData(deductibleTable, deductibleRateFactorBuilders);

    // VehicleAge Factors
    RateTableBuilder vehicleAgeTable = PARateTablesBuilder.aVehicleAgeTable();
    PARateFactorRowBuilder vehicleAgeFactorBuilder = rateFactorBuilder;
    RateFactorRowBuilder[] vehicleAgeRateFactorBuilders = vehicleAgeFactorBuilder == null ? null : vehicleAgeFactorBuilder.getVehicleAgeData();
    rateBookBuilder.includeTableWithData(vehicleAgeTable, vehicleAgeRateFactorBuilders);

    // Coverage Term Factors
    RateTableBuilder coverageTermTable = PARateTablesBuilder.aCoverageTermTable();
    PARateFactorRowBuilder covTermFactorBuilder = rateFactorBuilder;
    RateFactorRowBuilder[] covTermRateFactorBuilders = covTermFactorBuilder == null ? null : covTermFactorBuilder.getCoverageTermData();
    rateBookBuilder.includeTableWithData(coverageTermTable, covTermRateFactorBuilders);

    // MakeModelYear Factors
    RateTableBuilder makeModelTable = PARateTablesBuilder.aMakeModelYearTable();
    PARateFactorRowBuilder mmyFactorBuilder = rateFactorBuilder;
    RateFactorRowBuilder[] mmyRateFactorBuilders = mmyFactorBuilder == null ? null : mmyFactorBuilder.getMakeModelYearData();
    rateBookBuilder.includeTableWithData(makeModelTable, mmyRateFactorBuilders);

    // Postcode Factors
    RateTableBuilder postCodeTable = PARateTablesBuilder.aPOSTCODETable();
    PARateFactorRowBuilder pCodeFactorBuilder = rateFactorBuilder;
    RateFactorRowBuilder[] pCodeRateFactorBuilders = pCodeFactorBuilder == null ? null : pCodeFactorBuilder.getPAPostCodeData();
    rateBookBuilder.includeTableWithData(postCodeTable, pCodeRateFactorBuilders);

    // make model year custom table with custom table code
    RateTableDefinitionBuilder customMakeModelYearTableDefinitionBuilder = PARateTablesBuilder.aMakeModelYearTableDefBuilder().withCode(PARateTablesBuilder.MAKE_MODEL_YEAR_CUSTOM_TABLE);
    RateTableBuilder customtable = PARateTablesBuilder.createRateTable(customMakeModelYearTableDefinitionBuilder);
    PARateFactorRowBuilder customTablePARateFactorBuilder = rateFactorBuilder;
    // Reuses the make model year rows, so both make model year tables carry identical data under
    // different codes.
    RateFactorRowBuilder[] customTableMakeModelYearRateFactorBuilders = customTablePARateFactorBuilder == null ? null : customTablePARateFactorBuilder.getMakeModelYearData();
    rateBookBuilder.includeTableWithData(customtable, customTableMakeModelYearRateFactorBuilders);

    return scenario;
  }

/**
 * Two draft books share the PA test book code and differ by edition. Both reference the same
 * coverages table builder def: edition "Empty" has no rows, while edition "Not Empty" has coverage
 * rows.
 */
public static RatingScenario getProductModelIntegrationScenario() {
    RatingScenario scenario = new RatingScenario();

    RateTableBuilder def = PARateTablesBuilder.aCoveragesTable();
    RateBookBuilder rateBookBuilder = scenario.addDraftBook(RatingScenario.PA_TEST_RATE_BOOK_CODE);
    rateBookBuilder.withBookEdition("Empty");
    // includesRateTable adds the table without rows. Rows come only through includeTableWithData,
    // as used for the second book.
    rateBookBuilder.includesRateTable(def);

    RateBookBuilder rateBookBuilder2 = scenario.addDraftBook(RatingScenario.PA_TEST_RATE_BOOK_CODE);
    rateBookBuilder2.withBookEdition("Not Empty");
    PARateFactorRowBuilder builder = rateFactorBuilder;
    // Coverage rows use CoverageRateFactorBuilder rather than RateFactorRowBuilder, since they are
    // keyed by coverage, term and option codes.
    CoverageRateFactorBuilder[] coveragesFactors = builder == null ? null : builder.getPACoveragesData();
    // Attaches data to the same def object that the "Empty" edition already includes.
    rateBookBuilder2.includeTableWithData(def, coveragesFactors);
    return scenario;
  }

/**
 * One draft book, edition 1.0, holding many small tables. Each table's data has a specific shape:
 * empty, single row, duplicate keys, inverted or equal bounds, null bounds, missing factors, or a
 * definition code that is reused. Every table gets its own code so that it can be looked up
 * separately.
 */
public static RatingScenario getRateTableValidationScenario() {
    RatingScenario scenario = new RatingScenario();

    RateBookBuilder rateBookBuilder = scenario.addDraftBook(RatingScenario.PA_TEST_RATE_BOOK_CODE);
    // Every table below goes into this single book edition.
    rateBookBuilder.withBookEdition("1.0");

    // "new" Coverages rate table code without any data
    RateTableBuilder EmptyCoveragesRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false)
        .withCode("EMPTY"));
    // EMPTY gets a definition but no rows, because includesRateTable is used rather than
    // includeTableWithData.
    rateBookBuilder.includesRateTable(EmptyCoveragesRateTable);

    // "new" Coverages rate table code with data
    RateTableBuilder GoodCoveragesRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false)
        .withCode("SINGLE_ROW"));
    // SINGLE_ROW: one coverage row keyed on collision cov, deductible term and option "250", with
    // factor 1.11.
    CoverageRateFactorBuilder[] GoodCoverageFactorBuilders = new CoverageRateFactorBuilder[] {
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("250").withFactor(BigDecimal.valueOf(1.11))
    };
    rateBookBuilder.includeTableWithData(GoodCoveragesRateTable, GoodCoverageFactorBuilders);

    // "new" Coverages rate table code with multiple rows
    RateTableBuilder MultipleRowCoveragesRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false)
        .withCode("MULTIPLE_ROWS"));
    // MULTIPLE_ROWS: three rows on distinct options "100", "250" and "500", so no two rows share a
    // key.
    CoverageRateFactorBuilder[] MultipleRowCoverageFactorBuilders = new CoverageRateFactorBuilder[] {
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("100").withFactor(BigDecimal.valueOf(3.33)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("250").withFactor(BigDecimal.valueOf(2.22)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("500").withFactor(BigDecimal.valueOf(1.11))
    };
    rateBookBuilder.includeTableWithData(MultipleRowCoveragesRateTable, MultipleRowCoverageFactorBuilders);

    // "new" Coverages rate table code with single duplicate row
    RateTableBuilder DuplicateRowCoveragesRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false)
        .withCode("SINGLE_DUP"));
    // SINGLE_DUP: option "250" appears twice, with factors 2.22 and 0.99, giving exactly one
    // repeated key among the four rows.
    CoverageRateFactorBuilder[] DuplicateRowCoverageFactorBuilders = new CoverageRateFactorBuilder[] {
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("100").withFactor(BigDecimal.valueOf(3.33)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("250").withFactor(BigDecimal.valueOf(2.22)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("250").withFactor(BigDecimal.valueOf(0.99)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("500").withFactor(BigDecimal.valueOf(1.11))
    };
    rateBookBuilder.includeTableWithData(DuplicateRowCoveragesRateTable, DuplicateRowCoverageFactorBuilders);

    // "new" Coverages rate table code with multiple duplicate rows
    RateTableBuilder MultipleDupCoveragesRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false)
        .withCode("MULTIPLE_DUPS"));
    // MULTIPLE_DUPS: options "100" (3.33 and 0.33) and "250" (2.22 and 0.22) each repeat, so there
    // are two repeated keys among five rows.
    CoverageRateFactorBuilder[] MultipleDupCoverageFactorBuilders = new CoverageRateFactorBuilder[] {
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("100").withFactor(BigDecimal.valueOf(3.33)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("100").withFactor(BigDecimal.valueOf(0.33)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("250").withFactor(BigDecimal.valueOf(2.22)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("250").withFactor(BigDecimal.valueOf(0.22)),
        new CoverageRateFactorBuilder().withCovCode("PACollisionCov").withCovTermCode("PACollDeductible").withCovTermOptCode("500").withFactor(BigDecimal.valueOf(1.11))
    };
    rateBookBuilder.includeTableWithData(MultipleDupCoveragesRateTable, MultipleDupCoverageFactorBuilders);

    // Vehicle Age Tables with rows that have Min Above Max
    RateTableBuilder MinAboveMaxVehicleAgeRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aVehicleAgeTableDefBuilder()
        .withCode("MIN_ABOVE_MAX"));
    // MIN_ABOVE_MAX: int column 1 is 10 and int column 2 is 9, so the first bound exceeds the
    // second.
    RateFactorRowBuilder[] MinAboveMaxVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, 10).withInt(2, 9).withDecFactor(1, BigDecimal.valueOf(1.11))
    };
    rateBookBuilder.includeTableWithData(MinAboveMaxVehicleAgeRateTable, MinAboveMaxVehicleAgeFactorBuilders);

    // Vehicle Age Tables with rows that have Min Equal To Max
    RateTableBuilder MinEqualsMaxVehicleAgeRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aVehicleAgeTableDefBuilder()
        .withCode("MIN_EQUALS_MAX"));
    // MIN_EQUALS_MAX: both int columns are 10, which gives a single-value range.
    RateFactorRowBuilder[] MinEqualsMaxVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, 10).withInt(2, 10).withDecFactor(1, BigDecimal.valueOf(1.11))
    };
    rateBookBuilder.includeTableWithData(MinEqualsMaxVehicleAgeRateTable, MinEqualsMaxVehicleAgeFactorBuilders);

    // "new" Vehicle Age rate Table with open ended data intervals
    RateTableBuilder OpenEndedRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aVehicleAgeTableDefBuilder()
        .withCode("OPEN_ENDED"));
    // OPEN_ENDED: the first row has a null lower bound and an upper bound of 10. The second has a
    // lower bound of 10 and a null upper bound, so together they cover every value, with 10
    // appearing in both.
    RateFactorRowBuilder[] OpenEndedVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, null).withInt(2, 10).withDecFactor(1, BigDecimal.valueOf(1.11)),
        new RateFactorRowBuilder().withInt(1, 10).withInt(2, null).withDecFactor(1, BigDecimal.valueOf(2.22))
    };
    rateBookBuilder.includeTableWithData(OpenEndedRateTable, OpenEndedVehicleAgeFactorBuilders);

    // "new" Vehicle Age rate Table with single catch all data
    RateTableBuilder CatchAllRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aVehicleAgeTableDefBuilder()
        .withCode("CATCH_ALL"));
    // CATCH_ALL: one row with both bounds null and factor 1, which matches any vehicle age.
    RateFactorRowBuilder[] CatchAllVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, null).withInt(2, null).withDecFactor(1, BigDecimal.ONE),
    };
    rateBookBuilder.includeTableWithData(CatchAllRateTable, CatchAllVehicleAgeFactorBuilders);

    // "new" Vehicle Age rate Table with ugly duckling data with overlapping intervals
    RateTableBuilder UglyDucklingsRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aVehicleAgeTableDefBuilder()
        .withCode("UGLY_DUCKLING"));
    // UGLY_DUCKLING mixes shapes: (null, 9), the inverted (10, 9), then (10, 20) and (20, null),
    // where 20 appears in two rows.
    RateFactorRowBuilder[] UglyDucklingsVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, null).withInt(2, 9).withDecFactor(1, BigDecimal.ONE),
        new RateFactorRowBuilder().withInt(1, 10).withInt(2, 9).withDecFactor(1, BigDecimal.valueOf(1.11)),
        new RateFactorRowBuilder().withInt(1, 10).withInt(2, 20).withDecFactor(1, BigDecimal.valueOf(1.22)),
        new RateFactorRowBuilder().withInt(1, 20).withInt(2, null).withDecFactor(1, BigDecimal.valueOf(1.33)),
    };
    rateBookBuilder.includeTableWithData(UglyDucklingsRateTable, UglyDucklingsVehicleAgeFactorBuilders);

    // Multi factor table with rows that have missing factor values
    RateTableBuilder MultiReturnFactorRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aMultiFactorTableDefBuilder()
        .withCode("MultiFactorTable"));
    // Three rows keyed by match string. Row 1 has only decimal factor 1, row 2 has every factor
    // null, and row 3 has only decimal factor 2. The bit factor is null in all three.
    RateFactorRowBuilder[] MultiReturnFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "SomeMatchString1").withDecFactor(1, BigDecimal.valueOf(1.0))
            .withDecFactor(2, null).withBit(1, null),
        new RateFactorRowBuilder().withStr(1, "SomeMatchString2").withDecFactor(1, null)
            .withDecFactor(2, null).withBit(1, null),
        new RateFactorRowBuilder().withStr(1, "SomeMatchString3").withDecFactor(1, null)
            .withDecFactor(2, BigDecimal.valueOf(2.0)).withBit(1, null)
    };
    rateBookBuilder.includeTableWithData(MultiReturnFactorRateTable, MultiReturnFactorBuilders);

    // "new" Make Model Year rate Table with data appearing after null values in the column
    RateTableBuilder NoMatchDataRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aMakeModelYearTableDefBuilder()
        .withCode("DATA_AFTER_NULL"));
    // DATA_AFTER_NULL: within "Make 1", the third row has a null model and is followed by a "Model
    // 1" row. The last row has a null make with "Model T", and the int bounds mix nulls and 3.
    RateFactorRowBuilder[] NoMatchDataVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withStr(1, "Make 1").withStr(2, "Model 1").withInt(1, null).withInt(2, 3).withDecFactor(1, BigDecimal.valueOf(.8)),
        new RateFactorRowBuilder().withStr(1, "Make 1").withStr(2, "Model 2").withInt(1, null).withInt(2, 3).withDecFactor(1, BigDecimal.valueOf(.85)),
        new RateFactorRowBuilder().withStr(1, "Make 1").withStr(2, null).withInt(1, 3).withInt(2, null).withDecFactor(1, BigDecimal.valueOf(.88)),
        new RateFactorRowBuilder().withStr(1, "Make 1").withStr(2, "Model 1").withInt(1, 3).withInt(2, null).withDecFactor(1, BigDecimal.valueOf(.86)),
        new RateFactorRowBuilder().withStr(1, "Make 2").withStr(2, null).withInt(1, null).withInt(2, 3).withDecFactor(1, BigDecimal.valueOf(.90)),
        new RateFactorRowBuilder().withStr(1, "Make 3").withStr(2, null).withInt(1, null).withInt(2, null).withDecFactor(1, BigDecimal.valueOf(1.0)),
        new RateFactorRowBuilder().withStr(1, null).withStr(2, "Model T").withInt(1, null).withInt(2, null).withDecFactor(1, BigDecimal.valueOf(1.0)),
    };
    rateBookBuilder.includeTableWithData(NoMatchDataRateTable, NoMatchDataVehicleAgeFactorBuilders);

    //"new" Vehicle Age rate Table with two rate table definitions being created that have the same code and name
    RateTableBuilder DuplicateCodeNameRateTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aVehicleAgeTableDefBuilder()
        .withCode("DUPLICATE_CODE_NAME"));
    // A catch-all row like CATCH_ALL, placed under the DUPLICATE_CODE_NAME code.
    RateFactorRowBuilder[] DuplicateCodeNameVehicleAgeFactorBuilders = new RateFactorRowBuilder[] {
        new RateFactorRowBuilder().withInt(1, null).withInt(2, null).withDecFactor(1, BigDecimal.ONE),
    };
    // After this table is included, a generic state tax definition with the same
    // DUPLICATE_CODE_NAME code is created directly on "CPLine". That definition is in no book or
    // edition, so two definitions share one code.
    rateBookBuilder.includeTableWithData(DuplicateCodeNameRateTable, DuplicateCodeNameVehicleAgeFactorBuilders);

    // Create a rate table definition without a book or edition, with the Duplicate Code Name cited above
    GXRateTablesBuilder.getGenericStateTaxTableDefBuilder().withCode("DUPLICATE_CODE_NAME").withPolicyLine("CPLine").create();

    return scenario;
  }

/**
 * Two draft editions, 1.0 and 2.0, under the PA test code use the same two table definitions. In
 * edition 2.0 the make geo class table is built to reference the 1.0 table instead of carrying
 * rows, while the geo rate table gets its own rows again.
 */
public static RatingScenario getReferenceValueProviderScenario() {
    RatingScenario scenario = new RatingScenario();

    // A set of RateTableDefinitions
    RateTableDefinition vehicleMakeGeoClassTableDef = PARateTablesBuilder.getVehicleMakeGeoClassTableDef();
    // Each definition is fetched once and reused for both editions, so the tables in 1.0 and 2.0
    // share one definition object per table type.
    RateTableDefinition vehicleGeoRateTableDef = PARateTablesBuilder.getVehicleGeoRateTableDef();

    // Create a Set of RateBooks
    RateBookBuilder rateBookBuilder = scenario.addDraftBook(RatingScenario.PA_TEST_RATE_BOOK_CODE);
    rateBookBuilder.withBookEdition("1.0");

    RateTableBuilder vehicleMakeGeoClassTableBuilder = PARateTablesBuilder.createRateTable(vehicleMakeGeoClassTableDef);
    PARateFactorRowBuilder vehicleMakeGeoClassTableRowBuilders = rateFactorBuilder;
    RateFactorRowBuilder[] vehicleMakeGeoClassData = vehicleMakeGeoClassTableRowBuilders == null ? null : vehicleMakeGeoClassTableRowBuilders.getPAMakeGeoClassData();
    // Edition 1.0 carries real rows for the make geo class table. Edition 2.0's copy points back
    // to this builder.
    rateBookBuilder.includeTableWithData(vehicleMakeGeoClassTableBuilder, vehicleMakeGeoClassData);

    RateTableBuilder vehicleGeoRateTableBuilder = PARateTablesBuilder.createRateTable(vehicleGeoRateTableDef);
    PARateFactorRowBuilder vehicleGeoTableRowBuilders = rateFactorBuilder;
    RateFactorRowBuilder[] vehicleGeoData = vehicleGeoTableRowBuilders == null ? null : vehicleGeoTableRowBuilders.getPAGeoRateData();
    rateBookBuilder.includeTableWithData(vehicleGeoRateTableBuilder, vehicleGeoData);

    RateBookBuilder rateBookBuilder2 = scenario.addDraftBook(RatingScenario.PA_TEST_RATE_BOOK_CODE);
    rateBookBuilder2.withBookEdition("2.0");
    // referencing ties this table to the 1.0 builder. It is then added with includesRateTable,
    // without rows of its own.
    RateTableBuilder vehicleMakeGeoClassBuilder2 = PARateTablesBuilder.createRateTable(vehicleMakeGeoClassTableDef)
        .referencing(vehicleMakeGeoClassTableBuilder);
    rateBookBuilder2.includesRateTable(vehicleMakeGeoClassBuilder2);
    RateTableBuilder vehicleGeoRateTableBuilder2 = PARateTablesBuilder.createRateTable(vehicleGeoRateTableDef);
    PARateFactorRowBuilder vehicleGeoTableRowBuilders2 = rateFactorBuilder;
    // The geo rate table in edition 2.0 is filled with the same getPAGeoRateData rows as in 1.0,
    // not referenced.
    RateFactorRowBuilder[] vehicleGeoData2 = vehicleGeoTableRowBuilders2 == null ? null : vehicleGeoTableRowBuilders2.getPAGeoRateData();
    rateBookBuilder2.includeTableWithData(vehicleGeoRateTableBuilder2, vehicleGeoData2);

    return scenario;
  }

  // Builds several editions of one active book from a single vehicle age table,
  // updating that table's data in editions 2.0 and 3.0.
public static RatingScenario getRateTableDefinitionUsageScenario() {
    // Produces six editions in order: 1.0, 1.1, 1.2, 2.0, 2.1 and 3.0.
    RatingScenario scenario = new RatingScenario();
    RateTableBuilder vehicleAgeTable = PARateTablesBuilder.aVehicleAgeTable();
    // Uses a freshly built row builder rather than the shared static field. The same row array is
    // used for the insert and for both updates.
    PARateFactorRowBuilder paRateFactorBuilder = new PARateFactorRowBuilder();
    RateFactorRowBuilder[] vehicleAgeRateFactorBuilders = paRateFactorBuilder == null ? null : paRateFactorBuilder.getVehicleAgeData();

    RateBookBuilder rateBookBuilderV1 = scenario.addActiveBook();
    rateBookBuilderV1.withBookEdition("1.0");
    // Adding the table and inserting its rows are two separate calls here, unlike
    // includeTableWithData elsewhere; the insert needs the table to be included first.
    rateBookBuilderV1.includesRateTable(vehicleAgeTable);
    rateBookBuilderV1.insertRatingDataTo(vehicleAgeTable, vehicleAgeRateFactorBuilders);
    // Each addEditionFromLastAdded call follows the one before it, so the edition labels are
    // created in the order listed. Editions 1.1, 1.2 and 2.1 get no table changes in this method.
    scenario.addEditionFromLastAdded("1.1");   // "Empty" Editions...
    scenario.addEditionFromLastAdded("1.2");
    RateBookBuilder rateBookBuilderV2 = scenario.addEditionFromLastAdded("2.0");
    // Same object as vehicleAgeTable; the alias only feeds the table code lookup below.
    RateTableBuilder vehicleAgeTableV2 = vehicleAgeTable;
    RateTableDefinition vehicleAgeTableV2Def = vehicleAgeTableV2 == null ? null : vehicleAgeTableV2.getDefinition();
    // Updates by table code taken from the definition. If the table or its definition were null,
    // updateTable would receive a null code.
    rateBookBuilderV2.updateTable(vehicleAgeTableV2Def == null ? null : vehicleAgeTableV2Def.getTableCode(), vehicleAgeRateFactorBuilders);
    scenario.addEditionFromLastAdded("2.1");   // "Empty" Editions...
    RateBookBuilder rateBookBuilderV3 = scenario.addEditionFromLastAdded("3.0");
    RateTableBuilder vehicleAgeTableV3 = vehicleAgeTable;
    RateTableDefinition vehicleAgeTableV3Def = vehicleAgeTableV3 == null ? null : vehicleAgeTableV3.getDefinition();
    // Edition 3.0 receives the same row array again, so editions 2.0 and 3.0 are updated with
    // identical data.
    rateBookBuilderV3.updateTable(vehicleAgeTableV3Def == null ? null : vehicleAgeTableV3Def.getTableCode(), vehicleAgeRateFactorBuilders);

    return scenario;
  }

/**
 * Shortcut for scenarioMaker with isActive true, used by every active single-table scenario.
 */
public static RatingScenario scenarioMaker(String bookCode, PolicyLine policyLine, IFunction0<RateTableBuilder> builderMethod) {
    return Scenarios.scenarioMaker(bookCode, policyLine, builderMethod, true);
  }

/**
 * Builds a one-book scenario. isActive chooses addActiveBook or addDraftBook, a non-null policy
 * line sets the book's line code, and builderMethod is invoked exactly once to make the table,
 * which is then filled with vehicle age rows. For example, aSimpleWCRateBookScenario gives an
 * active "WC_RATE_BOOK" book on the workers' comp line holding the WC driver age table with
 * vehicle age rows.
 */
public static RatingScenario scenarioMaker(String bookCode, PolicyLine policyLine, IFunction0<RateTableBuilder> builderMethod, boolean isActive) {
    RatingScenario scenario = new RatingScenario();
    RateBookBuilder rateBookBuilder;
    if (isActive) {
      rateBookBuilder = scenario.addActiveBook(bookCode);
    } else {
      rateBookBuilder = scenario.addDraftBook(bookCode);
    }
    // With a null line nothing is set, which is how the PA scenarios leave the line unset.
    if (policyLine != null) {
      rateBookBuilder.withPolicyLine((policyLine == null ? null : policyLine.getCode()));
    }

    // The block is called here, so each scenario gets the table the block builds on this call.
    // Unique blocks yield a fresh table code per call.
    RateTableBuilder vehicleAgeTable = builderMethod.invoke();

    PARateFactorRowBuilder rateFactorBuilder1 = rateFactorBuilder;
    // Every table made through scenarioMaker gets getVehicleAgeData rows, whichever block supplied
    // the table.
    RateFactorRowBuilder[] vehicleAgeRateFactorBuilders = rateFactorBuilder1 == null ? null : rateFactorBuilder1.getVehicleAgeData();
    rateBookBuilder.includeTableWithData(vehicleAgeTable, vehicleAgeRateFactorBuilders);
    return scenario;
  }

/**
 * One draft book, edition 1.0, with five one-row tables. Each row has a null string parameter and
 * a factor of a different type: string, integer, boolean, decimal and date.
 */
public static RatingScenario AllSingleFactorTypesScenario() {
    RatingScenario scenario = new RatingScenario();

    RateBookBuilder rateBookBuilder = scenario.addDraftBook(RatingScenario.PA_TEST_RATE_BOOK_CODE);
    rateBookBuilder.withBookEdition("1.0");

    // String
    RateTableBuilder stringFactorTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aStringFactorTableDefBuilder());
    // A null value in string column 1 pairs a wildcard-style parameter with the typed factor in
    // each table below.
    RateFactorRowBuilder[] stringFactorBuilders = {
        new RateFactorRowBuilder().withStr(1, null).withStrFactor(1, "testString")
    };
    rateBookBuilder.includeTableWithData(stringFactorTable, stringFactorBuilders);

    // Int
    RateTableBuilder intFactorTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.anIntegerFactorTableDefBuilder());
    RateFactorRowBuilder[] intFactorBuilders = {
        new RateFactorRowBuilder().withStr(1, null).withIntFactor(1, 1)
    };
    rateBookBuilder.includeTableWithData(intFactorTable, intFactorBuilders);

    // Bool
    RateTableBuilder boolFactorTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aBooleanFactorTableDefBuilder());
    RateFactorRowBuilder[] boolFactorBuilders = {
        new RateFactorRowBuilder().withStr(1, null).withBit(1, true)
    };
    rateBookBuilder.includeTableWithData(boolFactorTable, boolFactorBuilders);

    // Dec
    RateTableBuilder decFactorTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aDecimalFactorTableDefBuilder());
    RateFactorRowBuilder[] decFactorBuilders = {
        new RateFactorRowBuilder().withStr(1, null).withDecFactor(1, BigDecimal.valueOf(10.0))
    };
    rateBookBuilder.includeTableWithData(decFactorTable, decFactorBuilders);

    // Date
    RateTableBuilder dateFactorTable = PARateTablesBuilder.createRateTable(PARateTablesBuilder.aDateFactorTableDefBuilder());
    // The date factor is a fixed date-time built in the named time zone through
    // CoreDateEnhancement.create. If the zone ID were not recognized, TimeZone.getTimeZone would
    // return GMT.
    RateFactorRowBuilder[] dateFactorBuilders = {
        new RateFactorRowBuilder().withStr(1, null).withDate(1, CoreDateEnhancement.create(2012, Month.FEBRUARY, 1, 12, 0, 0, 0, TimeZone.getTimeZone("PST")))
    };
    rateBookBuilder.includeTableWithData(dateFactorTable, dateFactorBuilders);
    return scenario;
  }

  /**
   * Returns the runtime Gosu type of this instance, as IGosuClassObject requires. It only applies
   * if an instance of Scenarios is created.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Block that builds the standard vehicle age table. Its return value must be a RateTableBuilder,
   * because scenarioMaker uses it as one.
   */
  @SuppressWarnings("all") 
  public static class SimpleVehicleAgeTableBlock extends Function0 {
    static {
      // Every block class calls Bootstrap.init in its static initializer, as the outer class does,
      // so the runtime is set up before the block runs.
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      // Returns a new vehicle age table on each invoke.
      return PARateTablesBuilder.aVehicleAgeTable();
    }
  }

  /**
   * Builds exactly the same table as SimpleVehicleAgeTableBlock. Draft status comes from the
   * isActive flag passed with it, not from this class.
   */
  @SuppressWarnings("all") 
  public static class SimpleDraftVehicleAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.aVehicleAgeTable();
    }
  }

  @SuppressWarnings("all") 
  public static class UniqueDraftVehicleAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      // uniqueVehicleAgeTable is used so that repeated draft scenarios do not share a table code.
      return PARateTablesBuilder.uniqueVehicleAgeTable();
    }
  }

  /**
   * Active counterpart of UniqueDraftVehicleAgeTableBlock; it returns the same kind of unique
   * table.
   */
  @SuppressWarnings("all") 
  public static class UniqueVehicleAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.uniqueVehicleAgeTable();
    }
  }

  /**
   * Supplies the business auto driver age table for aSimpleBARateBookScenario.
   */
  @SuppressWarnings("all") 
  public static class BADriverAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.aBADriverAgeTable();
    }
  }

  /**
   * Unique-code business auto driver age table for uniqueSimpleBARateBookScenario.
   */
  @SuppressWarnings("all") 
  public static class UniqueBADriverAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.uniqueBADriverAgeTable();
    }
  }

  /**
   * Supplies the workers' comp driver age table for aSimpleWCRateBookScenario.
   */
  @SuppressWarnings("all") 
  public static class WCDriverAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.aWCDriverAgeTable();
    }
  }

  /**
   * Unique-code workers' comp driver age table for uniqueSimpleWCRateBookScenario.
   */
  @SuppressWarnings("all") 
  public static class UniqueWCDriverAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.uniqueWCDriverAgeTable();
    }
  }

  /**
   * Supplies the general liability driver age table for aSimpleGLRateBookScenario.
   */
  @SuppressWarnings("all") 
  public static class GLDriverAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.aGLDriverAgeTable();
    }
  }

  /**
   * Unique-code general liability driver age table for uniqueSimpleGLRateBookScenario.
   */
  @SuppressWarnings("all") 
  public static class UniqueGLDriverAgeTableBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    @Override
    public final Object invoke() {
      return PARateTablesBuilder.uniqueGLDriverAgeTable();
    }
  }

  static {
    // Runs before the shared builder is created, so the runtime is ready when
    // PARateFactorRowBuilder is constructed.
    Bootstrap.init();
    // The one instance that every scenario reading rateFactorBuilder draws rows from; it is set
    // once, when the class is initialized.
    rateFactorBuilder = new PARateFactorRowBuilder();
  }
}
