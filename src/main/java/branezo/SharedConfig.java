/*
 * Holds one shared ComposableLambda, built once at class load from ScreenComposable(4), a false
 * flag and a fixed integer.
 */
package branezo;

import app.cache.state.ComposableLambda;
import app.provider.constants.ScreenComposable;

public abstract class SharedConfig {
    public static final ComposableLambda config =
                            new ComposableLambda(
                                    new ScreenComposable(4),
            false,
                                    1776105910
    );
}
