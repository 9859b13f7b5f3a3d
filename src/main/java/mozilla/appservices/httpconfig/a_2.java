/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package mozilla.appservices.httpconfig;

public abstract class a_2 {
}
