/*
 * Holds one ComposableLambda constant, built at class load from ScreenLambdas(25).
 */
package app.templates.ui;

import routes.ScreenLambdas;

import app.cache.state.ComposableLambda;

public abstract class ColorTokens {

    public static final ComposableLambda primary = new ComposableLambda(new ScreenLambdas(25), false, -613045);
}
