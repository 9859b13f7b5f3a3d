/*
 * Holds one comment's start and end spans, its text and its CommentType, taken either from a
 * CommentNode or passed in directly, all fixed at construction.
 */
package comments;

import spans.CommentSpan;
import tokens.CommentNode;

/**
 * Pairs a {@link CommentSpan start span} with its type and value according to the {@link CommentType provided} type.
 */
public class CommentEntry {

    private final CommentSpan start;

    private final CommentSpan end;

    private final String text;

    private final CommentType type;

    /**
     * Copies the node's start, end, text and comment type into this entry; the node itself is not
     * kept.
     */
    public CommentEntry(CommentNode cmt) {
        this(cmt.getStart(), cmt.getEnd(), cmt.getText(), cmt.getCommentType());
    }

    public CommentType getType() {
        return type;
    }

    public CommentSpan getStart() {
        return start;
    }

    public String getText() {
        return text;
    }


    @Override
    public String toString() {
        // Produces "<ClassName (type=..., value=...)>" using the fully qualified class name and
        // leaves out both spans.
        return "<" + this.getClass().getName()
            + " (type=" + this.getType()
            + ", value=" + this.getText()
            + ")>";
    }

    public CommentEntry(CommentSpan start, CommentSpan end, String text, CommentType type) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.type = type;
    }

}
