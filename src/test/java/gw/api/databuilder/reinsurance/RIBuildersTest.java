/*
 * Checks the reinsurance builders: every agreement builder commits its contract with shared
 * defaults, and later setters win over those defaults. Plain BigDecimal amounts take the contract
 * currency, given participants and coverage groups replace the default ones, and facultative
 * agreements reject coverage groups. A program builder commits the treaty builders handed to it.
 * Each test commits through createAndCommit and then reads the saved beans back.
 */
package gw.api.databuilder.reinsurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.AgreementParticipant;
import entity.Person;
import entity.ProgramTreaty;
import entity.QuotaShareRITreaty;
import entity.RIAgreement;
import entity.RIProgram;

import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import typekey.ContractStatus;
import typekey.Currency;
import typekey.RICoverageGroupType;

public class RIBuildersTest {
  /**
   * Wraps a decimal string as a USD amount so expected values compare equal to the amounts the
   * builders store.
   */
  private static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD);
  }

  @Test
  public void eachAgreementBuilderCommitsItsContractWithDefaults() {
    // Three quota share, surplus and excess treaty builders plus the rest of the treaty and
    // facultative kinds share one set of expected defaults, so they are checked in a single loop.
    List<RIAgreementBuilder> builders = Arrays.asList(new QuotaShareRITreatyBuilder(), new SurplusRITreatyBuilder(),
        new ExcessOfLossRITreatyBuilder(), new AnnualAggregateRITreatyBuilder(), new NetExcessOfLossRITreatyBuilder(),
        new PerEventRITreatyBuilder(), new FacExcessOfLossRIAgreementBuilder(), new FacNetExcessOfLossRIAgreementBuilder(),
        new FacProportionalRIAgreementBuilder());
    for (RIAgreementBuilder builder : builders) {
      RIAgreement agreement = (RIAgreement) builder.createAndCommit();
      // The class simple name is passed as the message of every assertion, so a failure names the
      // agreement kind, and it is also the expected prefix of the default name.
      String type = agreement.getClass().getSimpleName();
      assertNotNull(type, agreement.getID());
      assertEquals(type, Currency.TC_USD, agreement.getCurrency());
      assertTrue(type, agreement.getName().startsWith(type + "-"));
      assertEquals(type, ContractStatus.TC_ACTIVE, agreement.getStatus());
      // Every kind is expected to default to a limit of 10,000,000 over an attachment point of
      // 7,000,000.
      assertEquals(type, usd("10000000"), agreement.getCoverageLimit());
      assertEquals(type, usd("7000000"), agreement.getAttachmentPoint());
      AgreementParticipant participant = agreement.getParticipants()[0];
      assertSame(type, agreement, participant.getAgreement());
      assertTrue(type, participant.getParticipant() instanceof Person);
      assertNotNull(type, participant.getParticipant().getID());
      // Facultative kinds are told apart by the Fac prefix of their class name; they get no
      // default coverage group, and treaties get exactly one.
      boolean facultative = type.startsWith("Fac");
      assertEquals(type, facultative ? 0 : 1, agreement.getRICoverageGroups().length);
    }
  }

  @Test
  public void amountsTakeTheContractCurrencyAndLaterValuesWin() {
    // The results of withCededShare, withAttachmentPoint and withCoverageLimit are cast back to
    // QuotaShareRITreatyBuilder because those calls are typed to return a more general builder.
    // Currency is set last, yet the bare BigDecimal amounts given before it still come out in USD.
    QuotaShareRITreaty treaty = (QuotaShareRITreaty) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) ((QuotaShareRITreatyBuilder) new QuotaShareRITreatyBuilder()
        .withMinDepositPremium(usd("5"))
        .withCededShare(new BigDecimal("25")))
        .withAttachmentPoint(BigDecimal.ZERO))
        .withCoverageLimit(new BigDecimal("1000000")))
        .withCurrency(Currency.TC_USD)
        .createAndCommit();

    assertEquals(usd("5"), treaty.getFieldValue("MinDepositPremium"));
    // The notification threshold is never set here, so this value comes from the builder.
    assertEquals(usd("8000"), treaty.getFieldValue("NotificationThreshold"));
    // 25 percent ceded of a 1,000,000 limit over a zero attachment point gives 1,000,000 × 25 /
    // 100 = 250,000.
    assertEquals(usd("250000"), treaty.getAmountOfCoverageCeded());
  }

  @Test
  public void participantsAndCoverageGroupsReplaceTheDefaults() {
    // withoutParticipant drops the default participant, so exactly the two given ones remain in
    // the order added. The empty array clears the default coverage group instead of adding to it.
    RIAgreement treaty = (RIAgreement) new SurplusRITreatyBuilder()
        .withoutParticipant()
        .withParticipant(new AgreementParticipantBuilder().withRiskShare(new BigDecimal("60")))
        .withParticipant(new AgreementParticipantBuilder().withRiskShare(new BigDecimal("40")))
        .withOnlyCoverageGroups(new RICoverageGroupType[0])
        .createAndCommit();

    assertEquals(2, treaty.getParticipants().length);
    assertEquals(new BigDecimal("40"), treaty.getParticipants()[1].getRiskShare());
    assertEquals(0, treaty.getRICoverageGroups().length);
  }

  @Test
  public void facultativeCoverageAmountAndCededShareExcludeEachOther() {
    RIAgreement byAmount = new FacProportionalRIAgreementBuilder().createAndCommit();
    RIAgreement byShare = new FacProportionalRIAgreementBuilder().withCededShare(new BigDecimal("50")).createAndCommit();

    // Without a ceded share, the facultative default yields 30,000,000 ceded.
    assertEquals(usd("30000000"), byAmount.getAmountOfCoverageCeded());
    // With 50 percent ceded, the result matches half of the 3,000,000 between the default
    // attachment point of 7,000,000 and the limit of 10,000,000.
    assertEquals(usd("1500000"), byShare.getAmountOfCoverageCeded());
  }

  @Test(expected = IllegalArgumentException.class)
  public void facultativeAgreementTakesNoCoverageGroup() {
    // The exception must come from the with call itself, because createAndCommit is never reached.
    new FacProportionalRIAgreementBuilder().withCoverageGroup(RICoverageGroupType.TC_PROPERTY);
  }

  @Test
  public void programCommitsItsTreaties() {
    QuotaShareRITreatyBuilder quotaShare = new QuotaShareRITreatyBuilder();
    // withCurrency and withName are typed on a more general builder, hence the casts. The quota
    // share builder is added first so the check on the first ProgramTreaty can confirm that order
    // is kept.
    RIProgram program = ((RIProgramBuilder) ((RIProgramBuilder) new RIProgramBuilder().withCurrency(Currency.TC_USD)).withName("Program"))
        .withTargetMaxRetention(new BigDecimal("2500000"))
        .withOnlyCoverageGroup(RICoverageGroupType.TC_PROPERTY)
        .withTreaty(quotaShare)
        .withTreaty(new SurplusRITreatyBuilder())
        .createAndCommit();

    assertNotNull(program.getID());
    assertEquals("Program", program.getName());
    assertEquals(usd("2500000"), program.getTargetMaxRetention());
    assertEquals(RICoverageGroupType.TC_PROPERTY, program.getRICoverageGroups()[0].getGroupType());
    ProgramTreaty[] treaties = program.getProgramTreaties();
    assertEquals(2, treaties.length);
    // Each link must point back to this program and hold a treaty that was committed along with
    // it.
    for (ProgramTreaty treaty : treaties) {
      assertSame(program, treaty.getProgram());
      assertNotNull(treaty.getTreaty().getID());
    }
    assertTrue(treaties[0].getTreaty() instanceof QuotaShareRITreaty);
  }
}
