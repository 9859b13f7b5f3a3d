/*
 * An interface with no members, usable only as a type marker.
 */
package z5;

public interface MenuCategory {
}
