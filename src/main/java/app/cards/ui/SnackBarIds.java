/*
 * Holds resource ids for a container view and a snackbar anchor.
 */
package app.cards.ui;

public abstract class SnackBarIds {
    public static int container = 2131362397;
    public static int snackBarAnchorView = 2131364043;
}
