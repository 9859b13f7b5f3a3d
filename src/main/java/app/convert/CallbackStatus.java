package app.convert;

import com.sun.jna.PointerType;

/**
 * The status a callback reports the outcome into, as an opaque native handle.
 */
public class CallbackStatus extends PointerType {
}
