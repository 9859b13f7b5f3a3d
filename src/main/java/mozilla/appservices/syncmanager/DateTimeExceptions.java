/*
 * Factory that returns a new java.time.DateTimeException with the given message without throwing
 * it.
 */
package mozilla.appservices.syncmanager;

import java.time.DateTimeException;

public abstract class DateTimeExceptions {
    public static DateTimeException create(String message) {
        return new DateTimeException(message);
    }
}
