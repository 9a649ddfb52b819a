/*
 * Holds three shared specs built once at class initialization, each pairing a ScreenLambda4
 * variant (3, 4 or 5) with false and its own integer key.
 */
package app.accruals.ui;

import app.ui.compose.ScreenLambda4;

import app.cache.state.l_2;

public abstract class ProvidedSpecs {
    public static final l_2 altSpec;
    public static final l_2 defaultSpec;
    public static final l_2 emphasisSpec;

    static {
        ScreenLambda4 altLambda = new ScreenLambda4(3);
        altSpec = new l_2(altLambda, false, -1700182648);
        ScreenLambda4 defaultLambda = new ScreenLambda4(4);
        defaultSpec = new l_2(defaultLambda, false, -1901294280);
        ScreenLambda4 emphasisLambda = new ScreenLambda4(5);
        emphasisSpec = new l_2(emphasisLambda, false, -1025943820);
    }
}
