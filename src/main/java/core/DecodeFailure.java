package core;

/** Thrown when a block has more errors than its error correction codewords can correct. */
public final class EncodeFailure extends RuntimeException {
    public static EncodeFailure create() {
        return new EncodeFailure();
    }
}
