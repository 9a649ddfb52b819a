/*
 * Creates one ComposableLambda when the class is initialised, wrapping a ScreenContentLambda built
 * with 1, and shares it through a static final field.
 */
package specialoffers3;

import app.cache.state.ComposableLambda;

import app.command.ScreenContentLambda;

public abstract class SpecialOffersComposables {
    public static final ComposableLambda specialOffersComposable;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(1);
        specialOffersComposable = new ComposableLambda(screenContentLambda, false, 926204786);
    }
}
