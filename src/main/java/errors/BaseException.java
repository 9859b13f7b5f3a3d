package errors;

import spans.CommentSpan;

/**
 * An error between two places in the source, such as an opening mark and the end that does not pair with it.
 */
public class BaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BaseException(String startLabel, CommentSpan startInfo, String endLabel, CommentSpan endInfo, String context) {
        // A null context adds no suffix, e.g. "open at A and close at B".
        super(startLabel + " at " + startInfo + " and " + endLabel + " at " + endInfo + (context != null ? ": " + context : ""));
    }
}
