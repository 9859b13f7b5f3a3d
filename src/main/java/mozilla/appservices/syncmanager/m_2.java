/*
 * Abstract class declaring nothing, which only serves as a type.
 */
package mozilla.appservices.syncmanager;

public abstract class m_2 {
}
