/*
 * Tests that each affinity group link builder commits its link. The jurisdiction and product
 * builders are given a group builder; the producer code builder is given a committed group and a
 * new producer code. The asserts check the values that were set and that the groups and the
 * producer code end up stored.
 */
package gw.api.databuilder.admin.affinitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import entity.AffinityGroup;
import entity.AffinityGroupJurisdiction;
import entity.AffinityGroupProducerCode;
import entity.AffinityGroupProduct;
import entity.ProducerCode;

import gw.pl.persistence.core.BeanStore;

import org.junit.Test;

import typekey.Jurisdiction;

public class AffinityGroupBuildersTest {
  @Test
  public void eachBuilderCommitsItsLinkToTheGroup() {
    AffinityGroup group = new AffinityGroupBuilder().createAndCommit();
    ProducerCode producerCode = new ProducerCode();

    AffinityGroupJurisdiction jurisdiction = new AffinityGroupJurisdictionBuilder()
        .withAffinityGroup(new AffinityGroupBuilder()).withJurisdition(Jurisdiction.TC_CA).createAndCommit();
    AffinityGroupProducerCode code = new AffinityGroupProducerCodeBuilder()
        .withAffinityGroup(group).withProducerCode(producerCode).createAndCommit();
    AffinityGroupProduct product = new AffinityGroupProductBuilder()
        .withAffinityGroup(new AffinityGroupBuilder()).withProductCode("PersonalAuto").createAndCommit();

    assertEquals(Jurisdiction.TC_CA, jurisdiction.getJurisdiction());
    assertNotNull(jurisdiction.getAffinityGroup().getID());
    assertSame(group, code.getAffinityGroup());
    // The producer code was created new, and it gets an ID through the link's commit.
    assertNotNull(code.getProducerCode().getID());
    assertEquals("PersonalAuto", product.getProductCode());
    // The product's group, made from a builder, must be among all AffinityGroup beans in the
    // store.
    assertEquals(true, BeanStore.get().all(AffinityGroup.class).contains(product.getAffinityGroup()));
  }
}
