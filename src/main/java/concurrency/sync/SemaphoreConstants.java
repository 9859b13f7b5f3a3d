/*
 * Gives the semaphore code its segment size and CANCELLED marker through static getters.
 */
package concurrency.sync;

import P4.Symbol;

abstract class SemaphoreConstants {
    private static final int SEGMENT_SIZE = 16;
    private static final Symbol CANCELLED = new Symbol("CANCELLED");

    static int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    static Symbol getCancelled() {
        return CANCELLED;
    }
}
