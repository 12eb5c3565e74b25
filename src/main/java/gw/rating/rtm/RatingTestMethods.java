package gw.rating.rtm;

/**
 * Marks the classes that build rating test data with the helpers of RatingTestMethodsEnhancement.
 */
public interface RatingTestMethods {
}
