/*
 * Initialized with a Producer; reports coenrolling feature ids and drops cached values.
 */
package app.convert;

import java.util.List;

import coenrollment.Producer;

public interface FeatureCoenrollment {

	void initialize(Producer coenrollingClient);

	List getCoenrollingFeatureIds();

	void invalidateCachedValues();
}
