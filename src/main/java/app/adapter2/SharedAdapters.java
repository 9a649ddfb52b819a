/*
 * Holds one ComposableLambda, created once at class load around ComposeScreenLambda(10) and shared
 * through a static field.
 */
package app.adapter2;

import app.compose.screens8.ComposeScreenLambda;

import app.cache.state.ComposableLambda;

public abstract class SharedAdapters {

    public static final ComposableLambda adapter = new ComposableLambda(new ComposeScreenLambda(10), false, -531333690);
}
