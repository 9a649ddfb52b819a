/*
 * Holds three shared ComposableLambda instances built at class initialization around
 * WidgetContentLambda arguments 3, 4 and 5; each field is one instance that every reader shares.
 */
package app.ui.compose3;

import app.cache.state.ComposableLambda;
import widget.WidgetContentLambda;

public abstract class LambdaCacheC {
    public static final ComposableLambda lambda1 = new ComposableLambda(new WidgetContentLambda(3), false, 1995823509);
    public static final ComposableLambda lambda2 = new ComposableLambda(new WidgetContentLambda(4), false, 299342988);
    public static final ComposableLambda lambda3 = new ComposableLambda(new WidgetContentLambda(5), false, -883674547);
}
