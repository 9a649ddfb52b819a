/*
 * Holds one shared l_2 value, built once when the class initializes.
 */
package app.constants;

import app.ui.compose5.ScreenLambda;

import app.cache.state.l_2;

public abstract class AppConstants {

    public static final l_2 appConstants = new l_2(new ScreenLambda(7), false, -173014192);
}
