/*
 * Holds three view ids, for the fragment container, the fragment overlay container and the root
 * frame layout, as public static ints.
 */
package app.transfer.resources;

public abstract class LayoutIds {
    public static int fragmentContainer = 2131362811;
    public static int fragmentOverlayContainer = 2131362817;
    public static int rootFrameLayout = 2131363853;
    public LayoutIds() {
    }
}
