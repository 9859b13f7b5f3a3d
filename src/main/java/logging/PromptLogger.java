/*
 * Declares an empty interface: implementing it requires no methods at all.
 */
package logging;

public interface PromptLogger {
}
