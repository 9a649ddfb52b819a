/*
 * Holds the resource id for the sliding pane's detail width dimension.
 */
package app.navigation.res;

public abstract class SlidingPaneDimens {
    public static int sliding_pane_detail_pane_width = 2131166086;
}
