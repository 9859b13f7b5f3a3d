/*
 * Declares an empty interface: implementing it requires no methods at all.
 */
package lifecycle;

public interface LifecycleAware {
}
