/*
 * Tests that ContingencyJobBuilder commits a link holding the given contingency and job. The job,
 * created with no bundle, also ends up committed with an ID.
 */
package gw.api.databuilder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import entity.Contingency;
import entity.ContingencyJob;
import entity.Job;

import org.junit.Test;

public class ContingencyJobBuilderTest {
  @Test
  public void commitsTheLinkOfContingencyAndJob() {
    Contingency contingency = new Contingency();
    Job job = new Job();

    ContingencyJob link = new ContingencyJobBuilder().withContingency(contingency).withJob(job).createAndCommit();

    assertNotNull(link.getID());
    assertSame(contingency, link.getContingency());
    assertSame(job, link.getJob());
    assertNotNull(job.getID());
  }
}
