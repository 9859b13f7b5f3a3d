/*
 * An interface with no members, usable only as a type marker.
 */
package ui.tint;

public interface TintTarget {
}
