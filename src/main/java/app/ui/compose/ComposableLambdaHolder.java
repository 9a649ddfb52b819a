/*
 * Builds two shared ComposableLambda instances once, when the class is loaded, each wrapping a
 * ComposeLambda2 made with kind 0 or 1, the flag false and its own fixed key.
 */
package app.ui.compose;

import app.cache.state.ComposableLambda;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda firstComposable;
    public static final ComposableLambda secondComposable;

    static {
        ComposeLambda2 composeLambda2 = new ComposeLambda2(0);
        firstComposable = new ComposableLambda(composeLambda2, false, -1712529958);
        ComposeLambda2 composeLambda22 = new ComposeLambda2(1);
        secondComposable = new ComposableLambda(composeLambda22, false, -2020828916);
    }
}
