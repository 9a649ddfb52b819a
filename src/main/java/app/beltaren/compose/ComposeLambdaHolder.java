/*
 * Builds a single l_2 around a new ScreenComposableDispatcher when the class initializes and
 * exposes it as composableLambda, so every reader shares it.
 */
package app.beltaren.compose;

import app.chat.screen.ScreenComposableDispatcher;

import app.cache.state.l_2;

public abstract class ComposeLambdaHolder {
    public static final l_2 composableLambda;

    static {
        ScreenComposableDispatcher dispatcher = new ScreenComposableDispatcher(19);
        composableLambda = new l_2(dispatcher, false, -77153779);
    }
}
