package app.convert;

/**
 * An event that ExperimentListener is told of.
 */
public interface ExperimentEvent {
}
