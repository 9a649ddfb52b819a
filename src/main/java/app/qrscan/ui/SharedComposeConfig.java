/*
 * Keeps a single ComposableLambda, built once at class load around ScreenLambda(15) with a fixed
 * key and the flag false, so every reader shares the same instance.
 */
package app.qrscan.ui;

import app.cache.state.ComposableLambda;
import app.screens2.ScreenLambda;

/**
 * Общая composable-лямбда экрана по умолчанию.
 */
public abstract class SharedComposeConfig {

    public static final ComposableLambda defaultConfig =
            new ComposableLambda(new ScreenLambda(15), false, -2048519917);
}
