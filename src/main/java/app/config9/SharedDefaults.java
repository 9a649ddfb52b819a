/*
 * Holds one shared static settings value, created once at class load.
 */
package app.config9;

import app.ui.bank.ScreenLambda;

import app.cache.state.l_2;

public abstract class SharedDefaults {
    public static final l_2 settings = new l_2(new ScreenLambda(21), false, -1542611805);
}
