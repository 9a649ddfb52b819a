/*
 * Holds two shared ComposableLambda instances, built once at class initialization around
 * WidgetContentLambda arguments 1 and 2.
 */
package app.ui.compose3;

import app.cache.state.ComposableLambda;
import widget.WidgetContentLambda;

public abstract class LambdaCacheB {
    public static final ComposableLambda lambda1 = new ComposableLambda(new WidgetContentLambda(1), false, 1934247767);
    public static final ComposableLambda lambda2 = new ComposableLambda(new WidgetContentLambda(2), false, -256652385);
}
