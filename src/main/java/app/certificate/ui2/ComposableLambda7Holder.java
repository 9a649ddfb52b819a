/*
 * Creates a single l_2 at class initialization from a ScreenComposableDispatcher built with 7, the
 * flag false and a fixed integer key, and shares it through a static final field.
 */
package app.certificate.ui2;

import app.chat.screen.ScreenComposableDispatcher;

import app.cache.state.l_2;

public abstract class ComposableLambda7Holder {
    public static final l_2 composableLambda;

    static {
        ScreenComposableDispatcher screenComposableDispatcher = new ScreenComposableDispatcher(7);
        composableLambda = new l_2(screenComposableDispatcher, false, 87919913);
    }
}
