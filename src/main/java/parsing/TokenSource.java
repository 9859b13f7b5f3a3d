package parsing;

import tokens.Token;

/**
 * A stream of tokens, handed in by the caller.
 */
public interface TokenSource {
    /** The next token, left in the stream; null at its end. */
    Token peekToken();

    /** The next token, taken from the stream; null at its end. */
    Token nextToken();
}
