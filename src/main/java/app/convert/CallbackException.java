package app.convert;

/**
 * Thrown by a callback that cannot handle the value it is given.
 */
public class CallbackException extends Exception {
    /**
     * Checked, so every caller of a throwing callback must catch or declare it.
     */
    public CallbackException(String message) {
        super(message);
    }
}
