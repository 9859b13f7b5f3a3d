/*
 * JNA callback taking one long; it may throw CallbackException.
 */
package app.convert;

import com.sun.jna.Callback;

public interface LongCallback extends Callback {
	void callback(long value) throws CallbackException;
}
