/*
 * Immutable comment token: the constructor stores the spans, text and type exactly as given, and
 * the getters return them unchanged. hasType answers true only for TokenType.Comment, and false
 * for null.
 */
package tokens;

import comments.CommentType;
import spans.CommentSpan;

/**
 * A comment token: its text and type, between a start and an end span.
 */
public class CommentNode implements Token {
    private final CommentSpan start;
    private final CommentSpan end;
    private final String text;
    private final CommentType commentType;

    public CommentNode(CommentSpan start, CommentSpan end, String text, CommentType commentType) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.commentType = commentType;
    }

    @Override
    public boolean hasType(TokenType type) {
        return type == TokenType.Comment;
    }

    public CommentSpan getStart() {
        return start;
    }

    public CommentSpan getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public CommentType getCommentType() {
        return commentType;
    }
}
