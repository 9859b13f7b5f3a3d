package P4;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * A segment of a linked list of slot arrays: its id, the segment before it, and a count of the
 * pointers that hold it and of its cleaned slots.
 */
public abstract class C_2 {
    private static final int POINTERS_SHIFT = 16;

    /** The segment's id. */
    public final long w;
    private final C_2 prev;
    private final AtomicInteger cleanedAndPointers;

    public C_2(long id, C_2 prev, int pointers) {
        this.w = id;
        this.prev = prev;
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    /** The number of slots. */
    public abstract int q();

    /** Called when the waiter in slot index is cancelled. */
    public abstract void r(int index, Throwable cause, CoroutineContext context);

    /** Counts one more cleaned slot; true once every slot is cleaned and no pointer holds the segment. */
    public boolean s() {
        return cleanedAndPointers.incrementAndGet() == q();
    }
}
