/*
 * Pairs a repeat interval amount with the TimeUnit it is counted in.
 */
package scheduling

import java.util.concurrent.TimeUnit

/**
 * Equality compares both fields, so 1 HOURS and 60 MINUTES are unequal.
 */
data class Frequency (
    val repeatInterval:Long, val repeatIntervalTimeUnit: TimeUnit
)
