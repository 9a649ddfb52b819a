/*
 * Integer resource identifiers for fast-scroll sizes and for the drag-scroll and swipe-escape
 * limits of item touch handling, held as mutable statics.
 */
package app.recyclerview.attrs;

public abstract class DimenIds {
   public static int fastscroll_default_thickness = 2131165380;
   public static int fastscroll_margin = 2131165381;
   public static int fastscroll_minimum_range = 2131165382;
   public static int item_touch_helper_max_drag_scroll_per_frame = 2131165395;
   public static int item_touch_helper_swipe_escape_max_velocity = 2131165396;
   public static int item_touch_helper_swipe_escape_velocity = 2131165397;
}
