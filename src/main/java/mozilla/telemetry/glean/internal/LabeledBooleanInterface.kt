package mozilla.telemetry.glean.internal

/**
 * A boolean metric split by label: get gives the metric of one label, and a label it was not given
 * is counted as a recording error.
 */
public interface LabeledBooleanInterface {
    fun `get`(`label`: String): BooleanMetric

    /**
     * How many errors of this type were recorded, such as those counted by get.
     */
    fun `testGetNumRecordedErrors`(`error`: ErrorType): Int

    companion object
}
