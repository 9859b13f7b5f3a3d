package P4;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * A segment of a linked list of slot arrays: its id, the segment before it, and a count of the
 * pointers that hold it and of its cleaned slots.
 */
public abstract class Segment {
    /**
     * Pointers are counted from bit 16 up and cleaned slots in the bits below, so one atomic holds
     * both.
     */
    private static final int POINTERS_SHIFT = 16;

    /** The segment's id. */
    public final long id;
    private final Segment prev;
    private final AtomicInteger cleanedAndPointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        // Starts with no cleaned slots, e.g. 2 pointers give 2 << 16 = 131072.
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    /** The number of slots. */
    public abstract int getNumberOfSlots();

    /** Called when the waiter in slot index is cancelled. */
    public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);

    /** Counts one more cleaned slot; true once every slot is cleaned and no pointer holds the segment. */
    public boolean onSlotCleaned() {
        // Each pointer adds 65536, so this matches only with no pointers, e.g. with 16 slots, on
        // the 16th cleaning.
        return cleanedAndPointers.incrementAndGet() == getNumberOfSlots();
    }
}
