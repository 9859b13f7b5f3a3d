/*
 * Declares a single no-argument hook, destroy, for implementers to define.
 */
package app.convert;

public interface Destroyable {
	void destroy();
}
