// Stand-in for the host language runtime: an error raised while evaluating code.
package gw.lang.parser;

public class EvaluationException extends RuntimeException {
  public EvaluationException(String message) {
    super(message);
  }
}
