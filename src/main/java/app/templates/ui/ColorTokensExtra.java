/*
 * Holds two ComposableLambda constants built once at class load, from ScreenLambdas(26) and
 * ScreenLambdas(27) respectively.
 */
package app.templates.ui;

import routes.ScreenLambdas;

import app.cache.state.ComposableLambda;

public abstract class ColorTokensExtra {

    public static final ComposableLambda secondary = new ComposableLambda(new ScreenLambdas(26), false, 1451170019);
    public static final ComposableLambda tertiary = new ComposableLambda(new ScreenLambdas(27), false, 1215042597);
}
