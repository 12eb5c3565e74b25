/*
 * A command that creates rating sample data and removes it again. Three methods each build a rate
 * book scenario and commit its books. removeRatingData passes this command, as a
 * RatingTestMethods, to fullCleanup.
 */
package gw.command;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.RatingTestMethods;
import gw.rating.rtm.RatingTestMethodsEnhancement;
import gw.rating.rtm.builders.scenario.Scenarios;
import gw.rating.sample.PARatingSampleDataScenario;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

/**
 * The RateTable class is a command class that allows the user to test rating data tables.
 */
public class RateTable extends PCBaseCommand implements RatingTestMethods, IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public void tinyDataSet() {
    // Passes a null Date to the sample data scenario.
    PARatingSampleDataScenario.aRatingSampleDataScenario((Date) null).createAndCommitBooks();
  }

  public void simpleRateBook() {
    Scenarios.aSimpleRateBookScenario().createAndCommitBooks();
  }

  public void rateBookForQuery() {
    Scenarios.aRateBookForQueryScenario().createAndCommitBooks();
  }

  public void removeRatingData() {
    // This command implements RatingTestMethods, so it can be passed to the enhancement's cleanup.
    RatingTestMethodsEnhancement.fullCleanup(this);
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
