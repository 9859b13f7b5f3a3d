/*
 * Abstract class declaring nothing, which only serves as a type.
 */
package mozilla.appservices.fxaclient;

public abstract class c_2 {
}
