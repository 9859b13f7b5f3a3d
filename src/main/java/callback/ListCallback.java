/*
 * Declares an empty interface: implementing it requires no methods at all.
 */
package callback;

public interface ListCallback {
}
