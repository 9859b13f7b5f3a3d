/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package mozilla.appservices.fxaclient;

public abstract class b_2 {
}
