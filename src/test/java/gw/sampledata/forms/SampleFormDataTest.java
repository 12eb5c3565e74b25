/*
 * Loads the form-pattern sample collections and checks the FormPattern beans they create. Before
 * each test the workers' compensation collection loads first and then the collection of all lines,
 * so the counts show that the second load does not duplicate patterns the first already created.
 * The helpers filter every FormPattern in the store by one field. Other tests check the links
 * between patterns: use-instead codes, removal endorsements, jurisdiction lookups and
 * coverage-term values.
 */
package gw.sampledata.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import entity.FormPattern;
import entity.KeyableBean;

import gw.pl.persistence.core.BeanStore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import launcher.SampleDataLoader;

import org.junit.Before;
import org.junit.Test;

import typekey.Jurisdiction;

/** The form collections load through the host's loader: one line first, then all of them. */
public class SampleFormDataTest {
  /**
   * Loader output is discarded, and the returned flag is false when the collection is already
   * loaded.
   */
  static boolean load(String collection) throws Exception {
    return SampleDataLoader.load("gw.sampledata.forms." + collection, new PrintStream(new ByteArrayOutputStream()));
  }

  /**
   * Matches on equals against value, so a pattern whose field is null is never returned.
   */
  static List<FormPattern> patterns(String property, String value) {
    return BeanStore.get().all(FormPattern.class).stream().filter(p -> value.equals(p.getFieldValue(property)))
        .collect(Collectors.toList());
  }

  /**
   * Fails, with the code as its message, unless exactly one pattern has this code. Every lookup
   * below therefore also proves the code is unique.
   */
  static FormPattern pattern(String code) {
    List<FormPattern> found = patterns("Code", code);
    assertEquals(code, 1, found.size());
    return found.get(0);
  }

  @Before
  public void loadOneLineThenAll() throws Exception {
    // Workers' compensation first, so the all-lines load below must leave its 95 patterns as they
    // are.
    load("WCSampleFormData");
    load("AllSampleFormData");
  }

  @Test
  public void allFormsLoadsEveryLineOnce() {
    String[] lines = {"BusinessAutoLine", "BOPLine", "CPLine", "GLLine", "HOPLine", "IMLine", "PersonalAutoLine", "WorkersCompLine"};
    // Read by index against lines: PersonalAutoLine has 156 patterns and WorkersCompLine 95.
    int[] counts = {42, 82, 32, 34, 62, 38, 156, 95};
    for (int i = 0; i < lines.length; i++) {
      assertEquals(lines[i], counts[i], patterns("PolicyLinePatternCode", lines[i]).size());
    }
    // Called only for its assertion that FormCPP01 exists exactly once.
    pattern("FormCPP01");
    assertEquals(Arrays.asList("CommercialProperty", "InlandMarine", "GeneralLiability", "BusinessAuto", "CommercialPackage",
        "PersonalAuto", "BusinessOwners"), pattern("FormIL17").getFieldValue("Products"));
  }

  @Test
  public void aPatternNamesItsUseInsteadPatternByCodeAndItsRemovalFormByNumber() {
    FormPattern towing = pattern("PA03820494_HI");
    // The Hawaii pattern points to the pattern it replaces by code, and to its removal form by
    // form number.
    assertEquals("PP_0004", towing.getFieldValue("UseInsteadOfCode"));
    assertEquals("Remove PP 0004", towing.getFieldValue("RemovalEndorsementFormNumber"));
    assertEquals("PP 0004", pattern("PP_0004").getFieldValue("FormNumber"));
    // Found by form number, not code. It is an internal removal endorsement whose code replaces
    // the spaces with underscores.
    FormPattern removal = patterns("FormNumber", "Remove PP 0004").get(0);
    assertEquals("Remove_PP_0004", removal.getFieldValue("Code"));
    assertEquals(Boolean.TRUE, removal.getFieldValue("InternalRemovalEndorsement"));
    KeyableBean lookup = (KeyableBean) ((List<?>) towing.getFieldValue("Lookups")).get(0);
    // The first lookup restricts the pattern to the HI jurisdiction.
    assertEquals(Jurisdiction.TC_HI, lookup.getFieldValue("Jurisdiction"));

    assertEquals("WC 89 06 15", pattern("WC_00_01_02_US").getFieldValue("RemovalEndorsementFormNumber"));
    assertEquals("WC 89 06 14", pattern("WC_00_06_03_CT").getFieldValue("RemovalEndorsementFormNumber"));
    // The Connecticut pattern replaces its US counterpart and has a removal form number different
    // from the one on WC_00_01_02_US.
    assertEquals("WC_00_06_03_US", pattern("WC_00_06_03_CT").getFieldValue("UseInsteadOfCode"));

    KeyableBean covTerm = (KeyableBean) ((List<?>) pattern("PA02101298_PA").getFieldValue("CovTerms")).get(0);
    assertEquals("PAFullLimitedTort", covTerm.getFieldValue("CovTermPatternCode"));
    // The first selected value of the PAFullLimitedTort term has the code limited.
    KeyableBean value = (KeyableBean) ((List<?>) covTerm.getFieldValue("SelectedCovTermValues")).get(0);
    assertEquals("limited", value.getFieldValue("Code"));
  }

  @Test
  public void aLoadedCollectionIsSkipped() throws Exception {
    // The snapshot is taken after the @Before loads, so every call below must add nothing.
    Map<String, Integer> before = BeanStore.get().countsByType();

    assertTrue(new AllSampleFormData().isAlreadyLoaded());
    assertFalse(load("AllSampleFormData"));
    // A single-line collection is also skipped once the all-lines collection has loaded.
    assertFalse(load("PASampleFormData"));
    // Calling load() directly, bypassing the loader's check, also changes no counts.
    new AllSampleFormData().load();
    assertEquals(before, BeanStore.get().countsByType());
  }
}
