/*
 * Static alias for the main activity layout resource id.
 */
package app.mainv2;

/**
 * XML разметка.
 */
public final class MainV2Layouts {

    private MainV2Layouts() {
    }

    public static final int main_v2_activity = R.layout.main_v2_activity;

}
