/*
 * A stateless class with a single shared instance and a private constructor.
 */
package app.convert;

public final class SharedSentinel {

	public static final SharedSentinel INSTANCE = new SharedSentinel();

	private SharedSentinel() {
	}
}
