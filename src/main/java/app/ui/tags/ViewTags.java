/*
 * Holds two public, non-final static int identifiers named for view tags.
 */
package app.ui.tags;

public abstract class ViewTags {
    public static int is_pooling_container_tag = 2131296600;
    public static int pooling_container_listener_holder_tag = 2131296818;
}
