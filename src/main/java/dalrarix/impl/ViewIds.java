/*
 * View identifiers used by the dalrarix screens for lookup in inflated layouts. They are held as
 * public static non-final ints, so other code can reassign them.
 */
package dalrarix.impl;

public abstract class ViewIds {
    public static int dalraRixErrorView = 2131362256;
    public static int titleTextView = 2131364321;
    public static int descriptionTextView = 2131362520;
    public static int tariffsRecyclerView = 2131364235;
    public static int valueTextView = 2131364510;
    public static int simpleScreenTemplate = 2131364009;
    public static int progressView = 2131363724;
    public static int container = 2131362397;
    public static int fragmentContainer = 2131362811;
}
