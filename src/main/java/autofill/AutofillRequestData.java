/*
 * Declares an empty interface: implementing it requires no methods at all.
 */
package autofill;

public interface AutofillRequestData {
}
