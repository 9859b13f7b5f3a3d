/*
 * Checked exception carrying only a message; ReedSolomonDecoder rethrows zxing failures as this.
 */
package reedsolomon;

public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
