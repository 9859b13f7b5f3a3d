package app.convert;

/**
 * A change that ExperimentListener is told of.
 */
public interface ExperimentChange {
}
