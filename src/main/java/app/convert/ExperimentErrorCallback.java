/*
 * JNA callback with the same four arguments: context, result type, data pointer and status.
 */
package app.convert;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface ExperimentErrorCallback extends Callback {
    void callback(long context, NativeLibrary.CallbackType result, Pointer data, CallbackStatus status);
}
