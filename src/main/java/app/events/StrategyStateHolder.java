/*
 * Holds one shared ComposableLambda, built once when the class loads, wrapping a
 * ScreenContentLambda created with 15.
 */
package app.events;

import app.navigation6.ScreenContentLambda;

import app.cache.state.ComposableLambda;

public abstract class StrategyStateHolder {

    public static final ComposableLambda state = new ComposableLambda(new ScreenContentLambda(15), false, -1673385964);
}
