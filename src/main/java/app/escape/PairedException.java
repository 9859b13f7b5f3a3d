/*
 * Exception that carries a start label and CommentSpan plus an end label and CommentSpan, and
 * passes them to BaseException with an optional context; the shorter constructor passes null.
 */
package app.escape;

import errors.BaseException;
import spans.CommentSpan;

public class PairedException extends BaseException {
    private static final long serialVersionUID = 4782293188600445954L;

    public PairedException(String startLabel, CommentSpan startInfo, String endLabel, CommentSpan endInfo) {
        this(startLabel, startInfo, endLabel, endInfo, null);
    }

    public PairedException(String startLabel, CommentSpan startInfo, String endLabel, CommentSpan endInfo, String context) {
        super(startLabel, startInfo, endLabel, endInfo, context);
    }
}
