/*
 * Declares an empty abstract class with no members or behavior.
 */
package prompts;

public abstract class PromptShell {
}
