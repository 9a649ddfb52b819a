/*
 * Holds one shared composable spec, built once when the class loads from
 * ScreenComposableDispatcher(11) under key 371954255 and passed to the salary sheet in
 * DisablePromotionConfirmContent.
 */
package talleno;

import app.cache.state.ComposableLambda;
import app.chat.screen.ScreenComposableDispatcher;

public abstract class PromotionDefaults {

    public static final ComposableLambda defaultSpec;

    static {
        ScreenComposableDispatcher screen = new ScreenComposableDispatcher(11);
        defaultSpec = new ComposableLambda(screen, false, 371954255);
    }
}
