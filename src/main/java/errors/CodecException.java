package errors;

/**
 * An encoding or decoding failure, wrapping its cause.
 */
public class CodecException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CodecException(Throwable cause) {
        // The message becomes the cause's toString; a null cause leaves it null.
        super(cause);
    }
}
