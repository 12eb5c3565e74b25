/*
 * Tests build rating data from the sample scenarios and builders, then inspect the rate books that
 * were committed. Every test starts from a store with no rating data, so the helpers can insist on
 * exactly one book per code. RateTableTest supplies the lookups by book code, table code and rows,
 * and this class adds sets of routine codes and single-row fetches on top of them.
 */
package gw.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.CalcRoutineDefinition;
import entity.CoverageRateFactor;
import entity.DefaultRateFactorRow;
import entity.RateBook;
import entity.RateBookCalcRoutine;

import gw.command.RateTableTest;
import gw.pl.persistence.core.BeanStore;
import gw.rating.flow.scenario.BigRateRoutine;
import gw.rating.flow.scenario.GenericRateflowScenario;
import gw.rating.flow.scenario.HOPRateflowScenario;
import gw.rating.flow.scenario.PARateflowScenario;
import gw.rating.rtm.RatingTestMethodsEnhancement;
import gw.rating.rtm.builders.CoverageRateFactorBuilder;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.scenario.PARateTablesBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.Scenarios;
import gw.rating.sample.CPDTORatingSampleDataScenario;
import gw.rating.sample.CPRatingSampleDataScenario;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class RatingScenariosTest {
  @Before
  public void startWithoutRatingData() {
    // Clears all rating data before each test, so book counts and the routine count in
    // bigRateRoutineIsCreatedOnceAndFoundAgain are not inflated by earlier tests.
    RatingTestMethodsEnhancement.fullCleanup(null);
  }

  /**
   * Fails unless exactly one book carries the code, which holds because the store is cleared
   * before each test.
   */
  private static RateBook onlyBook(String code) {
    List<RateBook> books = RateTableTest.books(code);
    assertEquals(1, books.size());
    return books.get(0);
  }

  /**
   * Collects routine codes into a TreeSet, so toString lists them in sorted order and a routine
   * joined twice appears once. It also fails on any routine with no steps.
   */
  private static Set<String> routineCodes(RateBook book) {
    Set<String> codes = new TreeSet<>();
    for (RateBookCalcRoutine join : book.getRateBookCalcRoutines()) {
      codes.add(join.getCalcRoutineDefinition().getCode());
      assertTrue(join.getCalcRoutineDefinition().getSteps().length > 0);
    }
    return codes;
  }

  @Test
  public void hopScenarioBuildsItsTablesAndAttachesItsRoutines() {
    HOPRateflowScenario.getSampleDataScenario().createAndCommitBooks();

    RateBook book = onlyBook("hop_rtm_demo_rating");
    // 13 tables but only 10 distinct routine codes in the string below.
    assertEquals(13, book.getRateTables().length);
    assertEquals("[hop_all_perils_deduct_rr, hop_base_rate_premium_rr, hop_cov_c_incr_limit_rr, hop_cov_d_incr_limit_rr, "
        + "hop_cov_e_incr_limit_rr, hop_cov_f_incr_limit_rr, hop_key_factor_rr, hop_modifier_prem_rr, "
        + "hop_ordinance_or_law_factor_rr, hop_sch_personal_property_rr]", routineCodes(book).toString());
  }

  @Test
  public void cpAndCpDtoScenariosEachBuildFourTablesWithRows() {
    CPRatingSampleDataScenario.SampleDataScenario(null).createAndCommitBooks();
    // Both CP scenarios load in one test, so each must commit under its own book code without
    // clashing with the other.
    CPDTORatingSampleDataScenario.SampleDataScenario(null).createAndCommitBooks();

    for (String code : new String[] {"cp_rtm_demo_rating", "cp_rtm_demo_rating_dto"}) {
      RateBook book = onlyBook(code);
      assertEquals("[cp_coverage_base_rate, cp_deduct, cp_fire_protect_class, cp_uw_company]", RateTableTest.tableCodes(book).toString());
      // The underwriting-company table is the one checked for rows, and it has 3 in each book.
      assertEquals(3, RateTableTest.rowsOf(RateTableTest.table(book, "cp_uw_company")).size());
    }
  }

  @Test
  public void genericTaxScenarioBuildsTheStateTaxTableAndRoutine() {
    GenericRateflowScenario.getSampleDataScenario().createAndCommitBooks();

    RateBook book = onlyBook("gx_rtm_demo_rating");
    assertEquals("[gx_state_tax]", RateTableTest.tableCodes(book).toString());
    // Index 0 is safe here because the line above proves gx_state_tax is the only table.
    assertEquals(3, RateTableTest.rowsOf(book.getRateTables()[0]).size());
    assertEquals("[gx_state_tax_rr]", routineCodes(book).toString());
  }

  @Test
  public void paBaseTestScenarioAddsItsTablesAndRoutinesToTheLastEdition() {
    PARateflowScenario.aBaseTestScenario().createAndCommitBooks();

    // Index 1 is the second book with this code. The test expects the base scenario's tables to
    // land there rather than in the first.
    RateBook edition2 = RateTableTest.books("pa_rtm_demo_rating").get(1);
    assertTrue(RateTableTest.tableCodes(edition2).containsAll(List.of("pa_rateflow", "pa_vehicle_type", "pa_state_tax", "pa_minimum_premium")));
    // The four named tables are among 18 in all. Routine codes are counted after de-duplication,
    // giving 8.
    assertEquals(18, edition2.getRateTables().length);
    assertEquals(8, routineCodes(edition2).size());
  }

  @Test
  public void bigRateRoutineIsCreatedOnceAndFoundAgain() {
    // The argument shows up as the suffix of the code, so 60 gives PA_ENORMOUS_ROUTINE_60.
    CalcRoutineDefinition routine = BigRateRoutine.getOrCreateBigRateRoutine(60);

    assertEquals("PA_ENORMOUS_ROUTINE_60", routine.getCode());
    // A second call with the same size returns the same instance, and the store still holds one
    // definition, so the lookup comes before any create.
    assertSame(routine, BigRateRoutine.getOrCreateBigRateRoutine(60));
    assertEquals(1, BeanStore.get().all(CalcRoutineDefinition.class).size());
  }

  @Test
  public void singleFactorTablesGetEachValueInTheirColumnOfThatType() {
    Scenarios.AllSingleFactorTypesScenario().createAndCommitBooks();

    RateBook book = onlyBook("PA_TEST_RATE_BOOK");
    assertEquals("testString", factorRow(book, "StringFactorTable").getFieldValue("str3"));
    // assertEquals(Object, Object) boxes 1 as an Integer, so the int8 column must hold an Integer,
    // not a Long.
    assertEquals(1, factorRow(book, "IntegerFactorTable").getFieldValue("int8"));
    assertEquals(Boolean.TRUE, factorRow(book, "BooleanFactorTable").getFieldValue("bit2"));
    // Only the type of the date column is checked, because its value is not fixed by the scenario.
    assertTrue(factorRow(book, "DateFactorTable").getFieldValue("date2") instanceof java.util.Date);
  }

  @Test
  public void anEditionOfTablesMadeFromDefinitionBuildersKeepsEachTable() {
    RatingScenario scenario = new RatingScenario();
    RateBookBuilder book = scenario.addActiveBook().withBookEdition("1.0");
    for (String code : List.of("FIRST", "SECOND")) {
      // Each table gets one coverage-factor row keyed by the table's own code, so the two tables
      // stay told apart.
      book.includeTableWithData(PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false).withCode(code)),
          new CoverageRateFactorBuilder[]{new CoverageRateFactorBuilder().withCovCode(code)});
    }
    // Adds edition 2.0 copied from the last added book. Both editions are committed by the next
    // line.
    scenario.addEditionFromLastAdded("2.0");
    scenario.createAndCommitBooks();

    RateBook edition2 = RateTableTest.books("PA_TEST_RATE_BOOK").get(1);
    // The copied edition keeps both tables, not only the last one included.
    assertEquals("[FIRST, SECOND]", RateTableTest.tableCodes(edition2).toString());
  }

  @Test
  public void rowsInsertedByCodeReachATableIncludedWithoutRows() {
    RateBookBuilder book = new RatingScenario().addActiveBook();
    // The table is included with no rows. Its rows are added afterwards by naming the table's
    // code.
    book.includesRateTable(PARateTablesBuilder.createRateTable(PARateTablesBuilder.aCoveragesTableDefBuilder(false).withCode("LATER")));
    book.insertRatingDataTo("LATER", new CoverageRateFactorBuilder().withCovCode("LATER"));
    // createBook is used here rather than a scenario commit, and the book is still found by
    // onlyBook below.
    book.createBook();

    entity.RateTable table = RateTableTest.table(onlyBook("PA_TEST_RATE_BOOK"), "LATER");
    // Counts coverage rows whose table is this exact instance, so rows in other tables are not
    // counted.
    assertEquals(1, BeanStore.get().all(CoverageRateFactor.class).stream().filter(row -> row.getRateTable() == table).count());
  }

  /**
   * Fails unless the table has exactly one row, which is true of each single-factor table in the
   * scenario.
   */
  private static DefaultRateFactorRow factorRow(RateBook book, String code) {
    List<DefaultRateFactorRow> rows = RateTableTest.rowsOf(RateTableTest.table(book, code));
    assertEquals(1, rows.size());
    return rows.get(0);
  }
}
