/*
 * Declares reading a Double value, recording a named event and setting a label.
 */
package app.metrics;

public interface Telemetry {
    Double getValue();

    void recordEvent(String eventName, Double dimension, Double y, String valueLabel);

    void setLabel(String label);
}
