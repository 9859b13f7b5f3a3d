/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package mozilla.appservices.syncmanager;

public abstract class e_2 {
}
