/*
 * Names the three comment kinds: blank line, block, in-line.
 */
package comments;

public enum CommentType {
    BLANK_LINE,
    BLOCK,
    IN_LINE;
}
