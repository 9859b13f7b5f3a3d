/*
 * Declares an empty abstract class that defines no fields or methods.
 */
package prompts;

public abstract class PromptStub {
}
