/*
 * Holds two view tag resource ids for pooling container markers.
 */
package app.recycler.tags;

public abstract class PoolingContainerTags {
    public static int is_pooling_container_tag = 2131363028;
    public static int pooling_container_listener_holder_tag = 2131363626;
}
