/*
 * One shared TelemetrySink instance, built in a static initializer behind a private constructor.
 */
package app.convert;

public final class NoOpTelemetry extends TelemetrySink {

	public static final NoOpTelemetry INSTANCE;

	private NoOpTelemetry() {}

	static {
		INSTANCE = new NoOpTelemetry();
	}
}
