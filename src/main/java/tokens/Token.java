package tokens;

/**
 * A token read from a {@link parsing.TokenSource}; comment tokens are {@link CommentNode}s.
 */
public interface Token {
    boolean hasType(TokenType type);

    /**
     * Comment is the only constant, so hasType can only be asked about it.
     */
    enum TokenType {
        Comment
    }
}
