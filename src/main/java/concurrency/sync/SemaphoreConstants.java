package concurrency.sync;

import P4.F_2;

abstract class SemaphoreConstants {
    private static final int SEGMENT_SIZE = 16;
    private static final F_2 CANCELLED = new F_2("CANCELLED");

    static int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    static F_2 getCancelled() {
        return CANCELLED;
    }
}
