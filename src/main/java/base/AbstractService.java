/*
 * An abstract class with no members; subclasses add nothing it requires.
 */
package base;

public abstract class AbstractService {
}
