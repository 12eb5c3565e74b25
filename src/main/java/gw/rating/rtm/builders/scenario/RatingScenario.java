package gw.rating.rtm.builders.scenario;

import entity.RateBook;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.RateTableMatchOpDefinitionBuilder;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

/**
 * A set of rate books to build together, in the order they are added; a later edition of a book
 * refers to the tables of the book it is made from.
 */
public class RatingScenario implements IGosuClassObject {
  public static final String PA_TEST_RATE_BOOK_CODE = "PA_TEST_RATE_BOOK";

  static {
    Bootstrap.init();
    // The sample table builders look the match-op definitions up when they are first loaded, which
    // is after a scenario is first made: make sure they exist by then.
    RateTableMatchOpDefinitionBuilder.getExactMatchOp();
    RateTableMatchOpDefinitionBuilder.getRangeMatchMaxExclOp();
    RateTableMatchOpDefinitionBuilder.getRangeMatchMaxInclOp();
    RateTableMatchOpDefinitionBuilder.getLongestSubstringMatchOp();
  }

  private final List<RateBookBuilder> bookBuilders = new ArrayList<>();

  public List<RateBookBuilder> getBookBuilders() {
    return bookBuilders;
  }

  private RateBookBuilder add(RateBookBuilder book) {
    bookBuilders.add(book);
    return book;
  }

  public RateBookBuilder addActiveBook() {
    return addActiveBook(PA_TEST_RATE_BOOK_CODE);
  }

  public RateBookBuilder addActiveBook(String bookCode) {
    return add(new RateBookBuilder().withBookCode(bookCode).active());
  }

  public RateBookBuilder addDraftBook(String bookCode) {
    return add(new RateBookBuilder().withBookCode(bookCode).asDraft());
  }

  /** Adds the next edition of the book added last; its tables refer to that book's tables. */
  public RateBookBuilder addEditionFromLastAdded(String edition) {
    return add(bookBuilders.get(bookBuilders.size() - 1).edition(edition));
  }

  /** Commits each book with its owned tables' rows, in the order added, and returns them. */
  public List<RateBook> createAndCommitBooks() {
    List<RateBook> books = new ArrayList<>();
    for (RateBookBuilder book : bookBuilders) {
      books.add(book.createBook());
    }
    return books;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
