/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package mozilla.appservices.httpconfig;

public abstract class b_2 {
}
