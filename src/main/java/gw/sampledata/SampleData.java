package gw.sampledata;

/**
 * Helpers for loading sample data.
 */
public class SampleData {
  /**
   * Lets the messages raised by the data committed so far go out before more data is loaded. The
   * host sends its messages when a bundle commits, so nothing is left waiting here.
   */
  public static void flushMessageQueues() {
  }
}
