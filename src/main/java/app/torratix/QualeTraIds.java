/*
 * Copies five view IDs from R into non-final static fields when the class initializes, for lookup
 * through this class.
 */
package app.torratix;

public abstract class QualeTraIds {
    public static int cc_instalment_container = R.id.cc_instalment_container;
    public static int iconImageView = R.id.iconImageView;
    public static int instalmentTitleTextView = R.id.instalmentTitleTextView;
    public static int messageAnchorView = R.id.messageAnchorView;
    public static int root = R.id.root;
}
