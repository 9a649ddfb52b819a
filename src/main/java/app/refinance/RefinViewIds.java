/*
 * Integer view IDs for the refinance screens' decline, error, progress and container views. The
 * values rise in field order but with gaps, so none can be worked out from its neighbour.
 */
package app.refinance;

public abstract class RefinViewIds {

    public static int clearTorleVia = 2131362316;
    public static int declineImageView = 2131362478;
    public static int declineMessageContainer = 2131362479;
    public static int declineTextView = 2131362481;
    public static int errorContent = 2131362682;
    public static int fragmentContainer = 2131362811;
    public static int progressView = 2131363724;
    public static int reasonsSquircleCell = 2131363781;
    public static int rootView = 2131363857;
    public static int seeReasonsTextView = 2131363944;
}
