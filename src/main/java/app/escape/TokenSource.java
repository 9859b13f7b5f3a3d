/*
 * Declares access to TokenValue items: kind matching, first and last item, and a reset.
 */
package app.escape;

import tokens.TokenValue;

public interface TokenSource {
    boolean matchesAny(TokenValue.TokenKind... kinds);

    TokenValue getFirst();

    TokenValue getLast();

    void reset();
}
