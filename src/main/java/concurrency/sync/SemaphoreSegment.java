package concurrency.sync;

import P4.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

/**
 * Segment holding one slot array whose length always equals getNumberOfSlots().
 */
final class SemaphoreSegment extends Segment {
    private final AtomicReferenceArray slots;

    @Override // P4.Segment
    public int getNumberOfSlots() {
        return SemaphoreConstants.getSegmentSize();
    }

    // Marks the slot as cancelled.
    @Override // P4.Segment
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The slot is overwritten with the cancelled marker before onSlotCleaned() is called, so
        // onSlotCleaned() runs with the slot already cancelled.
        getSlots().set(index, SemaphoreConstants.getCancelled());
        onSlotCleaned();
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // Sized from the same getter as getNumberOfSlots(), so indexes 0 to getNumberOfSlots()-1
        // are valid.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.getSegmentSize());
    }

    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
