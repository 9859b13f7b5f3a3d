/*
 * Declares an empty marker interface with no members to implement.
 */
package promptmodel;

public interface PromptContext {
}
