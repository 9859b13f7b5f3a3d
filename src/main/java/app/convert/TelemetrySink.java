package app.convert;

/**
 * Where telemetry goes; NoOpTelemetry drops it.
 */
public abstract class TelemetrySink {
}
