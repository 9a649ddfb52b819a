/*
 * Holds one static l_2 built from ScreenLambda(8), false and a fixed integer, created once on
 * class load.
 */
package app.ui.installments;

import app.screens2.ScreenLambda;
import app.showcase.lambdas.ShowcaseLambda;

import app.cache.state.l_2;

public abstract class SharedStyleHolder {
    public static final l_2 sharedKey = new l_2(new ScreenLambda(8), false, -281359731);

    static {
        ShowcaseLambda showcaseLambda = new ShowcaseLambda(4);
        new l_2(showcaseLambda, false, -458550793);
    }

}
