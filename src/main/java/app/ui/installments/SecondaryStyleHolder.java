/*
 * Holds one static l_2 built from ScreenLambda(9), false and a fixed integer, created once when
 * the class first loads.
 */
package app.ui.installments;

import app.screens2.ScreenLambda;
import app.showcase.lambdas.ShowcaseLambda;

import app.cache.state.l_2;

public abstract class SecondaryStyleHolder {
    public static final l_2 secondaryKey = new l_2(new ScreenLambda(9), false, -445279964);

    static {
        ShowcaseLambda showcaseLambda = new ShowcaseLambda(5);
        new l_2(showcaseLambda, false, 243354835);
    }

}
