package core;

/** Thrown when a block has more errors than its error correction codewords can correct. */
public final class DecodeFailure extends RuntimeException {
    /**
     * Returns a new instance each time, each with its own stack trace.
     */
    public static DecodeFailure create() {
        return new DecodeFailure();
    }
}
