package core;

/** Thrown when a matrix or its data bits do not form a readable QR code. */
public final class ValidationException extends RuntimeException {
}
