/*
 * Tests how the String, Generic and Date argument row sets write to and read from a launcher
 * Argument. Each test attaches a row to a SectionWidget, enters the row with an argument that
 * starts as null, and then calls the row's generated expressions object. The setter writes into
 * the argument, and the value methods read back its name and its value. The string and generic
 * rows store text and the string form of other values, while the date row turns text into a Date
 * and rejects text it cannot parse.
 */
package pcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.guidewire.pl.web.config.SectionWidget;

import gw.command.Argument;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import pcfc.expressions.ArgumentRowSet_DateExpressions;
import pcfc.expressions.ArgumentRowSet_GenericExpressions;
import pcfc.expressions.ArgumentRowSet_StringExpressions;

import typekey.Currency;

public class ArgumentRowSetTest {
  private static Argument<Object> arg(String name) {
    // The argument starts with a null value, so every value read comes from a setter call in the
    // test.
    return new Argument<Object>(name, null);
  }

  @Test
  public void stringAndGenericRowsStoreTextAndTheStringFormOfOtherValues() throws Exception {
    Argument<Object> line = arg("PolicyLine");
    ArgumentRowSet_String stringRow = new ArgumentRowSet_String();
    // The widget is built only for its effect on the row under the name arg; the result is not
    // kept.
    new SectionWidget(stringRow, null, "arg");
    stringRow.onEnter(line);
    ArgumentRowSet_StringExpressions.ArgumentRowSetExpressionsImpl string =
        new ArgumentRowSet_StringExpressions.ArgumentRowSetExpressionsImpl(stringRow);
    string.defaultSetter_4("bop");
    assertEquals("bop", line.getValue());
    // value_0 gives the argument's name, while value_3 below gives its current value as text.
    assertEquals("PolicyLine", string.value_0());
    string.defaultSetter_4(Currency.TC_USD);
    // A Currency typekey is stored by its code, so TC_USD reads back as USD.
    assertEquals("USD", string.value_3());
    // Setting null clears the argument rather than storing the text null.
    string.defaultSetter_4(null);
    assertNull(line.getValue());

    Argument<Object> count = arg("GroupsPerLevel");
    ArgumentRowSet_Generic genericRow = new ArgumentRowSet_Generic();
    new SectionWidget(genericRow, null, "arg");
    genericRow.onEnter(count);
    ArgumentRowSet_GenericExpressions.ArgumentRowSetExpressionsImpl generic =
        new ArgumentRowSet_GenericExpressions.ArgumentRowSetExpressionsImpl(genericRow);
    generic.defaultSetter_4(Integer.valueOf(3));
    assertEquals("3", generic.value_3());
    generic.defaultSetter_4(new SimpleDateFormat("MM/dd/yyyy").parse("03/15/2024"));
    // The generic row formats a Date as MM/dd/yyyy text, so 15 March 2024 is stored as 03/15/2024.
    assertEquals("03/15/2024", count.getValue());
  }

  @Test
  public void dateRowCoercesTextToADateAndRejectsOtherText() throws Exception {
    Argument<Object> when = arg("Date");
    ArgumentRowSet_Date row = new ArgumentRowSet_Date();
    new SectionWidget(row, null, "arg");
    row.onEnter(when);
    ArgumentRowSet_DateExpressions.ArgumentRowSetExpressionsImpl date =
        new ArgumentRowSet_DateExpressions.ArgumentRowSetExpressionsImpl(row);
    Date expected = new SimpleDateFormat("MM/dd/yyyy").parse("03/15/2024");
    // Text in MM/dd/yyyy form is parsed into a Date on the argument.
    date.defaultSetter_4("03/15/2024");
    assertEquals(expected, when.getDateValue());
    date.defaultSetter_4(new Date(0));
    assertEquals(new Date(0), date.value_3());
    try {
      // Unparseable text throws IllegalArgumentException and leaves the earlier value, the epoch
      // Date, in place.
      date.defaultSetter_4("soon");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals(new Date(0), when.getDateValue());
    }
    // With no argument attached, value_3 returns null instead of throwing.
    date.setarg(null);
    assertNull(date.value_3());
  }
}
