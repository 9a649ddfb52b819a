/*
 * Builds four shared ComposableLambda values once, in the static initializer, so every reader gets
 * the same instances. Two wrap ScreenDispatchLambda indices 22 and 23. layoutLambda wraps
 * ComposeLambda2 branch 0, a row of three badge columns, and dividerLambda wraps branch 1, badges
 * with two skeleton placeholders. Each value is paired with its own fixed integer.
 */
package feedback.ui4;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;

public abstract class LambdaCache {
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda layoutLambda;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ScreenDispatchLambda screenDispatchLambda = new ScreenDispatchLambda(22);
        primaryLambda = new ComposableLambda(screenDispatchLambda, false, -299765334);
        ScreenDispatchLambda screenDispatchLambda2 = new ScreenDispatchLambda(23);
        secondaryLambda = new ComposableLambda(screenDispatchLambda2, false, 1113534372);
        ComposeLambda2 composeLambda2 = new ComposeLambda2(0);
        layoutLambda = new ComposableLambda(composeLambda2, false, -2036253138);
        ComposeLambda2 composeLambda22 = new ComposeLambda2(1);
        dividerLambda = new ComposableLambda(composeLambda22, false, 122830956);
    }
}
