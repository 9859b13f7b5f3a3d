package tokens;

/**
 * A token as {@code app.escape.TokenSource} hands it out; {@link TokenKind} is what matchesAny tests.
 */
public class TokenValue {
    /**
     * With no constants, no non-null TokenKind value can ever be passed.
     */
    public enum TokenKind {
    }
}
