package branezo;

import app.cache.state.ComposableBlock;
import app.provider.constants.ScreenComposable;

public abstract class SharedConfig {
    /**
     * Built once at class load; every reader gets this same object.
     */
    public static final ComposableBlock config =
                            new ComposableBlock(
                                    new ScreenComposable(4),
            false,
                                    1776105910
    );
}
