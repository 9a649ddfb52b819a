/*
 * Holds one ComposableLambda, built once in the static initializer from
 * ComposeScreenDispatcher(26), with false and a fixed int as its other arguments.
 */
package app.ui6;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;

public abstract class AppSettings {
    public static final ComposableLambda settings;

    static {
        ComposeScreenDispatcher composeScreenDispatcher = new ComposeScreenDispatcher(26);
        settings = new ComposableLambda(composeScreenDispatcher, false, -1939143153);
    }
}
