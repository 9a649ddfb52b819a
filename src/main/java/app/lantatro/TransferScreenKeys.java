/*
 * One shared composable lambda over dispatcher index 26, created once at class load.
 */
package app.lantatro;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class TransferScreenKeys {

    public static final ComposableLambda screenKey =
            new ComposableLambda(new ScreenContentDispatcher(26), false, -1596768186);
}
