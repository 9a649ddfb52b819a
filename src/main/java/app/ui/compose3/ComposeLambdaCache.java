/*
 * Holds three shared ComposableLambda instances, each built once when the class initializes,
 * wrapping a dispatcher or widget content lambda picked by its integer argument.
 */
package app.ui.compose3;

import app.cache.state.ComposableLambda;
import app.bravanix.compose.LambdaDispatcher;
import widget.WidgetContentLambda;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda lambda1 = new ComposableLambda(new LambdaDispatcher(3), false, -1955154753);
    public static final ComposableLambda lambda2 = new ComposableLambda(new WidgetContentLambda(6), false, 401876246);
    public static final ComposableLambda lambda3 = new ComposableLambda(new WidgetContentLambda(7), false, -1536663051);
}
