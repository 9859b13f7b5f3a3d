/*
 * Checked exception that carries no message and no cause.
 */
package collections.persistent.impl;

final class MutationException extends Exception {
    public MutationException() {
    }
}
