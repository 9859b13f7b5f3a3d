/*
 * Declares an empty interface: implementing it requires no methods at all.
 */
package functions;

public interface Producer {
}
