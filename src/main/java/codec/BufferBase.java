package codec;

/**
 * Base class for buffers that carry flags.
 */
public abstract class BufferBase {

    private int flags;

    /**
     * Clears the flags.
     */
    public void clear() {
        flags = 0;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean hasFlag(int flag) {
        // True only if every bit of flag is set; a flag of 0 always gives true.
        return (flags & flag) == flag;
    }
}
