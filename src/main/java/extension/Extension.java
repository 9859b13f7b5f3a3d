/*
 * Declares an empty interface: implementing it requires no methods at all.
 */
package extension;

public interface Extension {
}
