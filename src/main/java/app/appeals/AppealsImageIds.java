/*
 * Holds five mutable static int fields with consecutive values, in an abstract class that only
 * groups them.
 */
package app.appeals;

public abstract class AppealsImageIds {
    public static int appeals_closed_status_img = 2131230940;
    public static int appeals_curator_img = 2131230941;
    public static int appeals_in_progress_status_img = 2131230942;
    public static int appeals_not_found_img = 2131230943;
    public static int appeals_ready_status_img = 2131230944;
}
