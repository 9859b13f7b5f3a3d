/*
 * Offers one static method whose empty body has no effect.
 */
package accessibility;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
