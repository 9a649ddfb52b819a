/*
 * Holds one shared ComposableLambda, created once at class load from ComposeLambda variant 9, with
 * false and -766166461 as its other arguments.
 */
package app.compose.screens4;

import app.cache.state.ComposableLambda;

import ui.compose.ComposeLambda;

public abstract class FadeSpec {

    public static final ComposableLambda spec;

    static {
        var content = new ComposeLambda(9);
        spec = new ComposableLambda(content, false, -766166461);
    }
}
