package spans;

/**
 * A position in the source text: where a comment, or one side of a pair, starts or ends.
 */
public final class CommentSpan {
    private final int line;
    private final int column;

    public CommentSpan(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return line + ":" + column;
    }
}
