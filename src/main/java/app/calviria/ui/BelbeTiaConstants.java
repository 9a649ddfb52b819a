/*
 * Holds one shared ComposableLambda, built once when the class loads and reused by every reader of
 * cardSettings.
 */
package app.calviria.ui;

import app.cache.state.ComposableLambda;
import app.compose7.ComposeContentLambda;

public abstract class BelbeTiaConstants {
    public static final ComposableLambda cardSettings = new ComposableLambda(new ComposeContentLambda(26), false, -1585896617);
}
