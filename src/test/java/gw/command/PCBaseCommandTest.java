/*
 * Checks how PCBaseCommand turns an Account argument into an account: it finds the committed one,
 * creates a missing one, makes up a number when the argument is absent, and rejects duplicates. It
 * also checks that setDate moves the testing clock only forward.
 */
package gw.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import entity.Account;

import gw.api.builder.AccountBuilder;
import gw.api.tools.TestingClock;

import java.util.Date;

import org.junit.Test;

public class PCBaseCommandTest {
  /**
   * Builds a fresh command holding a single named argument, so each lookup starts from no other
   * state.
   */
  private static PCBaseCommand commandWith(String name, String value) {
    PCBaseCommand command = new PCBaseCommand();
    command.addArgument(new Argument<Object>(name, value));
    return command;
  }

  @Test
  public void accountArgumentFindsTheCommittedAccountOrCreatesIt() {
    Account existing = new AccountBuilder().withAccountNumber("PCB-1").createAndCommit();

    assertSame(existing, commandWith("Account", "PCB-1").getArgumentAsAccount("Account"));

    Account created = commandWith("Account", "PCB-2").getArgumentAsAccount("Account");
    assertEquals("PCB-2", created.getAccountNumber());
    assertNotNull(created.getID());
    // A second lookup of the same number must return the account the first one created, not make
    // another.
    assertSame(created, commandWith("Account", "PCB-2").getArgumentAsAccount("Account"));
  }

  @Test
  public void missingAccountArgumentCreatesAnAccountWithANewNumber() {
    // An argument under another name counts as missing, just like a command with no arguments at
    // all.
    Account first = commandWith("Other", "x").getArgumentAsAccount("Account");
    Account second = new PCBaseCommand().getArgumentAsAccount("Account");

    assertNotNull(first.getAccountNumber());
    assertNotNull(first.getID());
    // Two accounts made without a number must each get their own number.
    assertNotEquals(first.getAccountNumber(), second.getAccountNumber());
  }

  @Test(expected = IllegalStateException.class)
  public void twoAccountsWithTheGivenNumberAreAnError() {
    new AccountBuilder().withAccountNumber("PCB-DUP").createAndCommit();
    new AccountBuilder().withAccountNumber("PCB-DUP").createAndCommit();

    // With two committed accounts sharing the number, the lookup must fail with
    // IllegalStateException rather than pick one of them.
    commandWith("Account", "PCB-DUP").getArgumentAsAccount("Account");
  }

  @Test
  public void setDateOnlyMovesTheClockForward() {
    TestingClock clock = new TestingClock();
    // A fixed instant keeps the forward and backward cases exact.
    Date now = new Date(1_800_000_000_000L);
    clock.setDateTime(now);
    PCBaseCommand command = new PCBaseCommand();

    // A date one hour (3,600,000 ms) earlier is refused: setDate returns the unchanged current
    // time, and the clock stays put.
    assertEquals(now, command.setDate(new Date(now.getTime() - 3_600_000L)));
    assertEquals(now, clock.getDateTime());

    Date later = new Date(now.getTime() + 3_600_000L);
    assertEquals(later, command.setDate(later));
    assertEquals(later, clock.getDateTime());
  }
}
