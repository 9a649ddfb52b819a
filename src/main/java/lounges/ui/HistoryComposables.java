/*
 * Holds one ComposableLambda built from ComposeLambda(24) in a static field, shared by every
 * caller.
 */
package lounges.ui;

import ui.compose.ComposeLambda;
import app.cache.state.ComposableLambda;

public abstract class HistoryComposables {
    public static final ComposableLambda historyLambdaCache = new ComposableLambda(new ComposeLambda(24), false, 1094486250);
}
