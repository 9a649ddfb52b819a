/*
 * Integer identifiers for dimension resources; resolve them through the resources to get sizes.
 */
package app.resources11;

public abstract class DimenResources {
    public static int core_snackbar_margin = 2131165327;
    public static int height_min_item_list = 2131165384;
    public static int info_item_height = 2131165392;
    public static int short_block_height = 2131166085;
}
