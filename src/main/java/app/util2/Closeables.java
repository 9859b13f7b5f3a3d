/*
 * Closes a resource so that a close failure either propagates unchanged or, when an earlier
 * failure is passed in, is recorded on that failure instead.
 */
package app.util2;

import java.io.Closeable;

public abstract class Closeables {
    public static final void closeWithCause(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // With no cause, any close failure, checked or not, escapes to the caller as is.
        if (cause == null) {
            try {
                closeable.close();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            return;
        }
        // With a cause present, a close failure becomes a suppressed exception of the cause, and
        // this method returns normally.
        try {
            closeable.close();
        } catch (Throwable thrown) {
            kotlin.ExceptionsKt.addSuppressed(cause, thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
