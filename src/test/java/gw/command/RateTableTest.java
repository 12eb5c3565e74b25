/*
 * Checks the RateTable command's rating data loaders and its cleanup. The data is read back
 * through static helpers that scan the bean store for books by code, rows by owning table, and
 * tables by code. The Before method clears all rating data ahead of each test, so counts such as
 * the two demo editions are not inflated by earlier tests.
 */
package gw.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.CalcRoutineDefinition;
import entity.CoverageRateFactor;
import entity.DefaultRateFactorRow;
import entity.KeyableBean;
import entity.RateBook;
import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.pl.persistence.core.BeanStore;
import gw.rating.rtm.RateTableEnhancement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class RateTableTest {
  private final RateTable command = new RateTable();

  @Before
  public void startWithoutRatingData() {
    command.removeRatingData();
  }

  /**
   * Returns the books with the given code in bean store order; the tests take index 0 as the first
   * edition, so they rely on that order.
   */
  public static List<RateBook> books(String code) {
    List<RateBook> books = new ArrayList<>();
    for (RateBook book : BeanStore.get().all(RateBook.class)) {
      if (code.equals(book.getBookCode())) {
        books.add(book);
      }
    }
    return books;
  }

  /**
   * Rows are matched to their table by identity, across every stored row.
   */
  public static List<DefaultRateFactorRow> rowsOf(entity.RateTable table) {
    List<DefaultRateFactorRow> rows = new ArrayList<>();
    for (DefaultRateFactorRow row : BeanStore.get().all(DefaultRateFactorRow.class)) {
      if (row.getRateTable() == table) {
        rows.add(row);
      }
    }
    return rows;
  }

  /**
   * A TreeSet keeps the codes sorted, so two books compare as sets and the printed form below is
   * alphabetical.
   */
  public static Set<String> tableCodes(RateBook book) {
    Set<String> codes = new TreeSet<>();
    for (entity.RateTable table : book.getRateTables()) {
      codes.add(table.getDefinition().getTableCode());
    }
    return codes;
  }

  /**
   * A missing code fails the test with the code in its message rather than returning null.
   */
  public static entity.RateTable table(RateBook book, String code) {
    for (entity.RateTable table : book.getRateTables()) {
      if (table.getDefinition().getTableCode().equals(code)) {
        return table;
      }
    }
    throw new AssertionError("no table " + code);
  }

  @Test
  public void tinyDataSetBuildsTheDemoBookWithItsTablesAndASecondEdition() {
    command.tinyDataSet();

    List<RateBook> books = books("pa_rtm_demo_rating");
    assertEquals(2, books.size());
    assertEquals("1.0", books.get(0).getBookEdition());
    assertEquals("2", books.get(1).getBookEdition());
    assertEquals(14, books.get(0).getRateTables().length);
    // The second edition must offer the same table codes as the first.
    assertEquals(tableCodes(books.get(0)), tableCodes(books.get(1)));
    for (entity.RateTable table : books.get(0).getRateTables()) {
      assertNull(table.getRefTable());
      // Every first-edition table stands alone and has rows of its own, except pa_coverages, which
      // may be empty.
      assertTrue(table.getDefinition().getTableCode(), !rowsOf(table).isEmpty()
          || table.getDefinition().getTableCode().equals("pa_coverages"));
    }
  }

  @Test
  public void secondEditionTablesReferToTheFirstEditionsTables() {
    command.tinyDataSet();

    List<RateBook> books = books("pa_rtm_demo_rating");
    for (entity.RateTable table : books.get(1).getRateTables()) {
      String code = table.getDefinition().getTableCode();
      // pa_vehicle_cost is the one second-edition table with its own rows, so it is checked
      // separately below.
      if (!code.equals("pa_vehicle_cost")) {
        assertSame(code, table(books.get(0), code), table.getRefTable());
        // Factor lookups on a referring table must resolve to the first-edition table it refers
        // to.
        assertSame(table.getRefTable(), RateTableEnhancement.getTableOwningFactors(table));
        assertTrue(rowsOf(table).isEmpty());
      }
    }
  }

  @Test
  public void secondEditionRowReplacesTheRowWithTheSameMatchValues() {
    command.tinyDataSet();

    List<RateBook> books = books("pa_rtm_demo_rating");
    entity.RateTable first = table(books.get(0), "pa_vehicle_cost");
    entity.RateTable second = table(books.get(1), "pa_vehicle_cost");
    assertNull(second.getRefTable());
    // Both editions hold 12 rows, so the second edition's row for 20001 and KY replaced the first
    // one instead of being added.
    assertEquals(12, rowsOf(first).size());
    assertEquals(12, rowsOf(second).size());
    assertEquals(new BigDecimal("1.5"), kyRowFactor(first));
    assertEquals(new BigDecimal("1.300"), kyRowFactor(second));
  }

  /**
   * Returns the Factor of the single row with int1 20001 and str1 KY, or null if there is none. A
   * second match fails the assertion.
   */
  private static BigDecimal kyRowFactor(entity.RateTable table) {
    BigDecimal factor = null;
    for (DefaultRateFactorRow row : rowsOf(table)) {
      if (Integer.valueOf(20001).equals(row.getFieldValue("int1")) && "KY".equals(row.getFieldValue("str1"))) {
        assertNull(factor);
        factor = (BigDecimal) row.getFieldValue("Factor");
      }
    }
    return factor;
  }

  @Test
  public void simpleRateBookPlacesRowValuesByPositionInTheVehicleAgeTable() {
    command.simpleRateBook();

    List<RateBook> books = books("PA_TEST_RATE_BOOK");
    assertEquals(1, books.size());
    assertEquals("ACTIVE", books.get(0).getStatus().getCode());
    List<DefaultRateFactorRow> rows = rowsOf(table(books.get(0), "PA_VehicleAge"));
    assertEquals(3, rows.size());
    // The first row leaves int1 null and puts 3 in int2, so values are placed by column position,
    // not filled from the first column.
    assertNull(rows.get(0).getFieldValue("int1"));
    assertEquals(3, rows.get(0).getFieldValue("int2"));
    assertEquals(new BigDecimal("1.20"), rows.get(0).getFieldValue("Factor"));
  }

  @Test
  public void rateBookForQueryHoldsSixTablesWithRows() {
    command.rateBookForQuery();

    RateBook book = books("PA_TEST_RATE_BOOK").get(0);
    assertEquals("[PA_CollDeductible, PA_CoverageTerm, PA_MakeModelYear, PA_MakeModelYear_Custom, PA_PostalCode, PA_VehicleAge]",
        tableCodes(book).toString());
    assertEquals(3, rowsOf(table(book, "PA_MakeModelYear_Custom")).size());
  }

  @Test
  public void removeRatingDataLeavesNoRatingData() {
    command.tinyDataSet();
    command.simpleRateBook();

    command.removeRatingData();

    // Each of the seven rating types must be empty afterwards, including definitions, columns and
    // calc routines, not just books and rows.
    for (Class<? extends KeyableBean> type : List.of(RateBook.class, entity.RateTable.class, DefaultRateFactorRow.class,
        CoverageRateFactor.class, RateTableDefinition.class, RateTableColumn.class, CalcRoutineDefinition.class)) {
      assertEquals(type.getSimpleName(), 0, BeanStore.get().all(type).size());
    }
  }
}
