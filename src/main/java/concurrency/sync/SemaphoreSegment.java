package concurrency.sync;

import P4.C_2;
import P4.F_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

/**
 * Segment holding one slot array whose length always equals q().
 */
final class SemaphoreSegment extends C_2 {
    private final AtomicReferenceArray slots;

    @Override // P4.C_2
    public int q() {
        return SemaphoreConstants.getSegmentSize();
    }

    // Marks the slot as cancelled.
    @Override // P4.C_2
    public void r(int i, Throwable th, CoroutineContext context) {
        F_2 cancelled;
        cancelled = SemaphoreConstants.getCancelled();
        // The slot is overwritten with the cancelled marker before s() is called, so s() runs with
        // the slot already cancelled.
        getSlots().set(i, cancelled);
        s();
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        // Sized from the same getter as q(), so indexes 0 to q()-1 are valid.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.getSegmentSize());
    }

    public String toString() {
        return "SemaphoreSegment[id=" + this.w + ", hashCode=" + hashCode() + "]";
    }
}
