/*
 * Holds two shared composable lambdas built from ScreenContent 12 and 13. Both are created once in
 * the static initializer when the class first loads and are shared by every reader.
 */
package app.constants2;

import app.cache.state.ComposableLambda;
import mitebex.ui.ScreenContent;

public abstract class NetworkConstants {
    public static final ComposableLambda primaryConfig;
    public static final ComposableLambda secondaryConfig;

    static {
        ScreenContent screenContent = new ScreenContent(12);
        primaryConfig = new ComposableLambda(screenContent, false, 308727902);
        ScreenContent screenContent2 = new ScreenContent(13);
        secondaryConfig = new ComposableLambda(screenContent2, false, -729328376);
    }
}
