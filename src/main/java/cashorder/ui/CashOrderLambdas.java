/*
 * Static holder of three ComposableLambda wrappers, each built once when the class is first
 * initialized and then shared. Each wraps a ScreenContentLambda chosen by 15, 16 or 17 and is
 * tagged with its own int key.
 */
package cashorder.ui;

import app.navigation11.ScreenContentLambda;
import app.cache.state.ComposableLambda;

public abstract class CashOrderLambdas {
    public static final ComposableLambda firstContentLambda;
    public static final ComposableLambda secondContentLambda;
    public static final ComposableLambda thirdContentLambda;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(15);
        firstContentLambda = new ComposableLambda(screenContentLambda, false, -723580644);
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(16);
        secondContentLambda = new ComposableLambda(screenContentLambda2, false, 205984353);
        ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(17);
        thirdContentLambda = new ComposableLambda(screenContentLambda3, false, 1167063813);
    }
}
