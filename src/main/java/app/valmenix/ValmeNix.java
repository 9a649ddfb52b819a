/*
 * Holds one composable lambda, built at class load around ScreenComposableDispatcher with selector
 * 9.
 */
package app.valmenix;

import app.cache.state.ComposableLambda;

import app.chat.screen.ScreenComposableDispatcher;

public abstract class ValmeNix {
    public static final ComposableLambda constantValue = new ComposableLambda(new ScreenComposableDispatcher(9), false, 829993929);
}
