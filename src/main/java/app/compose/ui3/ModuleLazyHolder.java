/*
 * Creates ComposableLambda objects during class initialization, in textual order. Each one wraps a
 * ScreenDispatchLambda or PreviewLambda of a given index, with a fixed key and a false flag. Four
 * of them stay reachable through public static fields and are shared by every caller.
 */
package app.compose.ui3;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;
import app.quasatra.PreviewLambda;

public abstract class ModuleLazyHolder {
    public static final ComposableLambda firstLazy = new ComposableLambda(new ScreenDispatchLambda(4), false, -1365607978);
    public static final ComposableLambda secondLazy = new ComposableLambda(new ScreenDispatchLambda(5), false, -1161271107);
    public static final ComposableLambda thirdLazy = new ComposableLambda(new ScreenDispatchLambda(6), false, 398531881);

    static {
        // Built but not kept.
        new ComposableLambda(new PreviewLambda(10), false, 1659936357);
    }

    public static final ComposableLambda fourthLazy = new ComposableLambda(new PreviewLambda(11), false, -284511294);

    static {
        // Built but not kept.
        new ComposableLambda(new PreviewLambda(12), false, -742568170);
    }
}
