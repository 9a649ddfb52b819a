/*
 * Holds twenty integer view identifiers as public, non-final static fields, one identifier per
 * view name.
 */
package app.brararel;

public abstract class BraraRelViewIds {
    /**
     * The fields are sorted by name and their values rise with them, but not consecutively; for
     * example, the first two jump from 2131361973 to 2131361993, so a new entry cannot be derived
     * from its neighbours.
     */
    public static int answersView = 2131361973;
    public static int askerDialogContainer = 2131361993;
    public static int askingForRatingTitleTextView = 2131361994;
    public static int bodyEditText = 2131362076;
    public static int cancelButton = 2131362198;
    public static int container = 2131362397;
    public static int dividerView = 2131362573;
    public static int emailEditText = 2131362641;
    public static int hintTextView = 2131362899;
    public static int labelTextView = 2131363084;
    public static int negativeImageView = 2131363355;
    public static int negativeTextView = 2131363356;
    public static int positiveImageView = 2131363669;
    public static int positiveTextView = 2131363670;
    public static int progressView = 2131363724;
    public static int questionView = 2131363738;
    public static int sendButton = 2131363968;
    public static int skipTextView = 2131364019;
    public static int starImageView = 2131364091;
    public static int toolbar = 2131364329;
}
