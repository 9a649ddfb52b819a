/*
 * Holds two static ComposableLambda values that are built once at class load. Each wraps a
 * ScreenContent made with a different argument, 9 or 10, and passes its own fixed integer to the
 * ComposableLambda constructor.
 */
package app.config7;

import mitebex.ui.ScreenContent;
import app.cache.state.ComposableLambda;

public abstract class AnimationSpecs {
    public static final ComposableLambda fastSpec;
    public static final ComposableLambda slowSpec;

    static {
        ScreenContent screenContent = new ScreenContent(9);
        fastSpec = new ComposableLambda(screenContent, false, 1880743758);
        ScreenContent screenContent2 = new ScreenContent(10);
        slowSpec = new ComposableLambda(screenContent2, false, 1400689516);
    }
}
