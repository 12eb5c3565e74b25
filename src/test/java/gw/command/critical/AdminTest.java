/*
 * Checks the Admin commands that create external users restricted in three ways. Each test
 * confirms the user page opens on the new user, then compares the user's producer codes, reached
 * through UserProducerCode joins, with the user's groups and with the groups those codes are
 * joined to. Base data is loaded once before the class.
 */
package gw.command.critical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.Group;
import entity.GroupProducerCode;
import entity.GroupUser;
import entity.Organization;
import entity.ProducerCode;
import entity.User;
import entity.UserProducerCode;

import gw.pl.persistence.core.BeanStore;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import launcher.BaseData;

import org.junit.BeforeClass;
import org.junit.Test;

import pcf.UserDetailPage;
import pcf.api.Destination;

public class AdminTest {
  @BeforeClass
  public static void baseData() {
    BaseData.ensureLoaded();
  }

  /**
   * Collects the producer codes joined to this user, in bean store order, so index 0 and 1 are
   * stable for the checks below.
   */
  private static List<ProducerCode> codesOf(User user) {
    return BeanStore.get().all(UserProducerCode.class).stream().filter(j -> j.getFieldValue("User") == user)
        .map(j -> (ProducerCode) j.getFieldValue("ProducerCode")).collect(Collectors.toList());
  }

  /**
   * The set of groups the user belongs to, taken from the GroupUser memberships.
   */
  private static Set<Group> groupsOf(User user) {
    return BeanStore.get().all(GroupUser.class).stream().filter(m -> m.getUser() == user).map(GroupUser::getGroup)
        .collect(Collectors.toSet());
  }

  /** The groups given each of the codes, by the code's group joins. */
  private static Set<Group> groupsOfCodes(List<ProducerCode> codes) {
    // The insertion-ordered set still equals the plain set from groupsOf, because Set equality
    // ignores order.
    return BeanStore.get().all(GroupProducerCode.class).stream().filter(j -> codes.contains(j.getFieldValue("ProducerCode")))
        .map(j -> (Group) j.getFieldValue("Group")).collect(Collectors.toCollection(LinkedHashSet::new));
  }

  private static void assertOpensOn(User user) {
    assertSame(UserDetailPage.class, Destination.getCurrent().getLocationClass());
    assertSame(user, Destination.getCurrent().getArguments().get(0));
    assertTrue(user.isExternalUser());
    // A new user is expected to be saved with a login name starting with user_.
    assertTrue(user.getID() != null && user.getCredential().getUserName().startsWith("user_"));
  }

  @Test
  public void fullyRestrictedUserHasOneOrganizationGroupAndTwoCodes() {
    User user = new Admin().createExternalUserFullyRestricted();
    assertOpensOn(user);
    List<ProducerCode> codes = codesOf(user);
    assertEquals(2, codes.size());
    assertEquals(1, groupsOf(user).size());
    // The single group the user belongs to must be exactly the group both codes are joined to.
    assertEquals(groupsOf(user), groupsOfCodes(codes));
    assertSame(user.getOrganization(), codes.get(0).getOrganization());
    assertSame(user.getOrganization(), codes.get(1).getOrganization());
  }

  @Test
  public void protectInternalUserHasTwoOrganizationsEachWithAGroupAndTwoCodes() {
    User user = new Admin().createExternalUserProtectInternal();
    assertOpensOn(user);
    List<ProducerCode> codes = codesOf(user);
    assertEquals(4, codes.size());
    assertEquals(2, groupsOf(user).size());
    // The four codes fall into exactly two organizations, and their groups must match the user's
    // two groups.
    assertEquals(2, codes.stream().map(ProducerCode::getOrganization).distinct().count());
    assertEquals(groupsOf(user), groupsOfCodes(codes));
  }

  @Test
  public void allowInternalUserAlsoHasACodeAndGroupOfTheCarrier() {
    User user = new Admin().createExternalUserAllowInternal();
    assertOpensOn(user);
    List<ProducerCode> codes = codesOf(user);
    assertEquals(5, codes.size());
    assertEquals(2, groupsOf(user).size());
    Organization carrier = Organization.finder.findCarrierOrganization();
    // Exactly one of the five codes belongs to the carrier organization, and it is joined to one
    // group of the carrier.
    List<ProducerCode> carrierCodes = codes.stream().filter(c -> c.getOrganization() == carrier).collect(Collectors.toList());
    assertEquals(1, carrierCodes.size());
    Set<Group> carrierGroups = groupsOfCodes(carrierCodes);
    assertEquals(1, carrierGroups.size());
    assertSame(carrier, carrierGroups.iterator().next().getOrganization());
    // Across all five codes, the codes reach three groups, while the user belongs to two.
    assertEquals(3, groupsOfCodes(codes).size());
  }
}
