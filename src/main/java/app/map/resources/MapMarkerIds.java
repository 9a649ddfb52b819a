/*
 * Copies drawable ids from R.drawable for map pins, markers and cluster backgrounds.
 */
package app.map.resources;

public abstract class MapMarkerIds {
    
    public static int ic_current_location_pin = R.drawable.ic_current_location_pin;

    /**
     * Two groups of three ids follow, each made of a base drawable, a marker and a selected-marker
     * variant.
     */
    public static int boxberry = R.drawable.boxberry;

    public static int boxberry_marker = R.drawable.boxberry_marker;

    public static int boxberry_marker_selected = R.drawable.boxberry_marker_selected;

    public static int five_post = R.drawable.five_post;

    public static int five_post_marker = R.drawable.five_post_marker;

    public static int five_post_marker_selected = R.drawable.five_post_marker_selected;

    /**
     * Three cluster backgrounds, sized small, middle and big.
     */
    public static int bg_cluster_small = R.drawable.bg_cluster_small;

    public static int bg_cluster_middle = R.drawable.bg_cluster_middle;

    public static int bg_cluster_big = R.drawable.bg_cluster_big;
}
