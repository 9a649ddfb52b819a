/*
 * Holds resource ids for the nav host container and the sliding pane views.
 */
package app.navigation.res;

public abstract class ViewIds {
    public static int nav_host_fragment_container = 2131363342;
    public static int sliding_pane_detail_container = 2131364041;
    public static int sliding_pane_layout = 2131364042;
}
