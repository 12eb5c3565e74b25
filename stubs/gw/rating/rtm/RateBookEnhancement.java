// Stand-in for the host: helpers on rate books.
package gw.rating.rtm;

import entity.CalcRoutineDefinition;
import entity.RateBook;
import entity.RateBookCalcRoutine;

public class RateBookEnhancement {
  /** Joins each routine to the book, in the book's bundle. */
  public static void addCalcRoutines(RateBook book, CalcRoutineDefinition[] routines) {
    for (CalcRoutineDefinition routine : routines) {
      RateBookCalcRoutine join = new RateBookCalcRoutine(book);
      join.setCalcRoutineDefinition(routine);
      book.addToRateBookCalcRoutines(join);
    }
  }
}
