package app.convert;

import com.sun.jna.PointerType;

/**
 * Types that the native experiment callbacks pass.
 */
public final class NativeLibrary {
    /**
     * Private, so the class is never instantiated; it only groups nested types.
     */
    private NativeLibrary() {
    }

    /**
     * The result a callback receives, as an opaque native handle.
     */
    public static class CallbackType extends PointerType {
    }
}
