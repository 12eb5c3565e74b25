// Stand-in for the host's entity WCRetroRatingLetterOfCredit.
package entity;

public class WCRetroRatingLetterOfCredit extends KeyableBean {
  public WCRetroRatingLetterOfCredit() {
  }

  public WCRetroRatingLetterOfCredit(Object owner) {
    super(owner);
  }
}
