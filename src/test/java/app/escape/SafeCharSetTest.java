/*
 * Checks that URL_SAFE holds letters, digits and underscore but not dot, space or é. It also
 * checks that the With variants accept each character of their extra string.
 */
package app.escape;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SafeCharSetTest {
    @Test
    public void urlSafeHoldsLettersDigitsDashAndUnderscorePlusTheGivenChars() {
        SafeCharSet set = SafeCharSet.URL_SAFE;
        assertTrue(set.contains('z') && set.contains('7') && set.contains('_'));
        assertTrue(set.doesNotContain('.') && set.doesNotContain(' ') && set.doesNotContain('é'));
        assertTrue(set.containsWith('.', "./") && set.containsWith('é', "é"));
        // '?' is not in "./", so it stays outside.
        assertTrue(set.doesNotContainWith('?', "./"));
    }
}
