/*
 * Same shape as ComposableLambdaCache, but it uses dispatcher argument 8 and its own fixed
 * integer.
 */
package accountselection.ui;

import sybeza.insurance2.ComposeLambdaDispatcher;
import app.cache.state.l_2;

public abstract class ComposableLambdaHolder {
    public static final l_2 composableLambda;

    static {
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(8);
        composableLambda = new l_2(dispatcher, false, -1001449249);
    }
}
