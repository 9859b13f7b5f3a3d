package mozilla.appservices.syncmanager;

import java.time.DateTimeException;

public abstract class d_2 {
    public static DateTimeException a(String message) {
        return new DateTimeException(message);
    }
}
