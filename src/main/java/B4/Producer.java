/*
 * Declares an empty interface: it has no members, so any class can implement it.
 */
package B4;

public interface Producer {
}
