package app.convert;

/**
 * An experiment, as ExperimentsClient.parseExperiment reads it.
 */
public interface ExperimentResult {
}
