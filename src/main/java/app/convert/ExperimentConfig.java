package app.convert;

/**
 * An experiment configuration, as ExperimentsClient.parseExperimentConfig reads it.
 */
public interface ExperimentConfig {
}
