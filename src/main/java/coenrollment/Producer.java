package coenrollment;

/**
 * The coenrolling client that FeatureCoenrollment.initialize is given.
 */
public interface Producer {
}
