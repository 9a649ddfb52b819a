/*
 * Holds one static value, built once at class load from ScreenLambda kind 27.
 */
package app.screens6;

import app.ui.compose11.ScreenLambda;

import app.cache.state.l_2;

public abstract class DefaultHolder {

    public static final l_2 value = new l_2(new ScreenLambda(27), false, -1384714357);

}
