/*
 * Exposes one dimension resource id, copied from the generated R class.
 */
package app.galrivex;

public abstract class DimenRes2 {
    static public int brinenor_history_order_container_top_padding = R.dimen.brinenor_history_order_container_top_padding;
}
