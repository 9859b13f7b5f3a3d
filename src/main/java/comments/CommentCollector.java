package comments;

import tokens.CommentNode;
import tokens.Token;
import parsing.TokenSource;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * This utility class provides support for operations which rely on assigning comments with consumed or forthcoming
 * tokens in a stream of {@link Token tokens} received from a wrapped {@link TokenSource}.
 */
public class CommentCollector {
    private final Queue tokenQueue;
    private final CommentType[] commentTypes;
    private List comments;

    /**
     * Collect any comments in the provided token stream which have one of the specified <em>commentTypes</em>.
     * @param source       The token source for the stream.
     * @param commentTypes The types of comments to collect.
     */
    public CommentCollector(TokenSource source, CommentType... commentTypes) {
        // Adapts the token source to a Queue so that only peek and poll work. Any call that needs
        // size or iteration throws, and offer throws too, so nothing can be pushed back into the
        // source.
        tokenQueue = new AbstractQueue() {
            public boolean offerToken(Token token) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Token peek() {
                return source.peekToken();
            }

            @Override
            public Token poll() {
                return source.nextToken();
            }

            @Override
            public Iterator iterator() {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean offer(Object o) {
                return offerToken((Token) o);
            }

            @Override
            public int size() {
                throw new UnsupportedOperationException();
            }
        };
        this.commentTypes = commentTypes;
        this.comments = new ArrayList<>();
    }

    /**
     * Returns false for null, for non-comment tokens, and for comments whose type is not among the
     * configured types. With no configured types, nothing ever matches.
     */
    private boolean isCommentOfType(Token token) {
        if (token != null && token.hasType(Token.TokenType.Comment)) {
            CommentNode comment = (CommentNode) token;
            for (CommentType commentType : commentTypes) {
                if (comment.getCommentType() == commentType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Flush the underlying {@link TokenSource} of any remaining comment tokens.
     * @return The instance.
     */
    public CommentCollector flush() {
        // Passing null skips inspecting a given token and only drains the comment run waiting at
        // the head of the source.
        this.accept(null);
        return this;
    }

    /**
     * Inspect the given token to see if it represents a comment of one of the pre-configured types to collect. If it
     * does, then consume it and any following comment tokens from the underlying {@link TokenSource} and store them
     * for later inclusion with another token.
     * @param token The token to inspect.
     * @return The provided token if comments were not extracted from it or {@code null} otherwise.
     */
    public Token accept(Token token) {
        // Any token that is not a matching comment is returned untouched, and the source is not
        // read.
        if (token != null) {
            if (!this.isCommentOfType(token)) {
                return token;
            }

            this.comments.add(new CommentEntry((CommentNode) token));
        }

        // Consumes consecutive matching comments and stops at the first other token, which stays
        // in the source for the next read. For example, the sequence comment, comment, identifier
        // collects two entries and leaves the identifier.
        while (this.isCommentOfType((Token) this.tokenQueue.peek())) {
            this.comments.add(new CommentEntry((CommentNode) this.tokenQueue.poll()));
        }

        // Returns null whenever comments were consumed, and also when the argument was null, even
        // if no comments were found.
        return null;
    }

    /**
     * Take collected comments. Calling this method clears the state of the instance.
     * @return The collected comments of the pre-configured types.
     */
    public List takeComments() {
        // The finally block swaps in a fresh list after the return value is taken, so the caller
        // owns the returned list and later collection cannot change it.
        try {
            return comments;
        } finally {
            comments = new ArrayList<>();
        }
    }

    /**
     * Check if any comments of the pre-configured types have been collected.
     * @return true if no comments have been collected.
     */
    public boolean hasNoComments() {
        return comments.isEmpty();
    }

}
