/*
 * One shared composable lambda over dispatcher index 27, created once at class load.
 */
package app.lantatro;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class TransferFeatureKeys {

    public static final ComposableLambda featureKey =
            new ComposableLambda(new ScreenContentDispatcher(27), false, 1895304798);
}
