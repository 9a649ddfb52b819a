/*
 * Builds two shared l_2 values once at class load: one wraps ScreenLambda 7 and one wraps
 * ScreenLambda 8, each with false and its own fixed integer.
 */
package app.composables;

import app.ui.compose11.ScreenLambda;

import app.cache.state.l_2;

public abstract class ComposeSpecs {
    public static final l_2 enterSpec;
    public static final l_2 exitSpec;

    static {
        ScreenLambda screenLambda = new ScreenLambda(7);
        enterSpec = new l_2(screenLambda, false, -113489299);
        ScreenLambda screenLambda2 = new ScreenLambda(8);
        exitSpec = new l_2(screenLambda2, false, -1537620220);
    }
}
