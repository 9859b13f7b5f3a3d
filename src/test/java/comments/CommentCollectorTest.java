/*
 * Checks that CommentCollector, fed tokens one at a time, keeps only comments of the types it was
 * built with and hands every other token back. After keeping a wanted comment it also pulls the
 * wanted comments that follow from the TokenSource, stopping before the first other token. flush
 * drains what remains and returns the collector for chaining.
 */
package comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import parsing.TokenSource;
import spans.CommentSpan;
import tokens.CommentNode;
import tokens.Token;

public class CommentCollectorTest {
    private static CommentNode comment(String text, CommentType type) {
        return new CommentNode(new CommentSpan(1, 0), new CommentSpan(1, text.length()), text, type);
    }

    /**
     * A queue-backed source; peek and next return null once the tokens run out.
     */
    private static TokenSource source(Token... tokens) {
        Deque<Token> queue = new ArrayDeque<>(Arrays.asList(tokens));
        return new TokenSource() {
            public Token peekToken() {
                return queue.peek();
            }

            public Token nextToken() {
                return queue.poll();
            }
        };
    }

    @Test
    public void collectsTheAskedTypesInOrderAndHandsOtherTokensOn() {
        // Lambdas answering false to any argument serve as plain tokens that differ only by
        // identity.
        Token a = type -> false;
        Token b = type -> false;
        TokenSource src = source(comment("", CommentType.BLANK_LINE), a, comment("/* x */", CommentType.BLOCK),
                comment("// y", CommentType.IN_LINE), b, comment("// z", CommentType.IN_LINE));
        CommentCollector collector = new CommentCollector(src, CommentType.BLOCK, CommentType.IN_LINE);

        Token blank = src.nextToken();
        assertSame(blank, collector.accept(blank));
        assertSame(a, collector.accept(src.nextToken()));
        // The block comment is kept, so accept returns null. The in-line comment after it is
        // pulled from src here, which is why the next token read below is b.
        assertNull(collector.accept(src.nextToken()));
        List taken = collector.takeComments();
        assertEquals(2, taken.size());
        assertEquals("/* x */", ((CommentEntry) taken.get(0)).getText());
        assertEquals(CommentType.IN_LINE, ((CommentEntry) taken.get(1)).getType());
        assertTrue(collector.hasNoComments());

        assertSame(b, collector.accept(src.nextToken()));
        // flush collects the trailing in-line comment, after which the source is empty.
        assertEquals("// z", ((CommentEntry) collector.flush().takeComments().get(0)).getText());
        assertNull(src.peekToken());
    }

    /**
     * Built with no types, the collector hands even a block comment back and collects nothing.
     */
    @Test
    public void withNoTypesAskedNothingIsCollected() {
        CommentNode block = comment("/* x */", CommentType.BLOCK);
        CommentCollector collector = new CommentCollector(source(comment("// y", CommentType.IN_LINE)));
        assertSame(block, collector.accept(block));
        assertTrue(collector.flush().hasNoComments());
    }
}
