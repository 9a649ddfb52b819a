/*
 * Copies two layout resource IDs from R into static fields at class initialization.
 */
package app.torratix;

public abstract class QualeTraLayouts {
    public static int qualetra_activity = R.layout.qualetra_activity;
    public static int qualetra_button_view = R.layout.qualetra_button_view;
}
