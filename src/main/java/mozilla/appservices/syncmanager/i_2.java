/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package mozilla.appservices.syncmanager;

public abstract class i_2 {
}
