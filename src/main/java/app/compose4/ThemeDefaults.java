/*
 * Holds one shared l_2 built once at class load from ScreenLambda(4), false and a fixed int.
 */
package app.compose4;

import app.screens2.ScreenLambda;

import app.cache.state.l_2;

public abstract class ThemeDefaults {
    public static final l_2 defaultStyle;

    static {
        defaultStyle = new l_2(
                new ScreenLambda(4),
                false,
                -182348096
        );
    }
}
