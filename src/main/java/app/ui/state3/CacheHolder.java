/*
 * At class load, creates one shared composable lambda that wraps ScreenContent kind 18, passing
 * false and a fixed int argument.
 */
package app.ui.state3;

import app.cache.state.ComposableLambda;

import app.navigation17.ScreenContent;

public abstract class CacheHolder {
    public static final ComposableLambda buildPDConsentContent;

    static {
        ScreenContent content = new ScreenContent(18);
        buildPDConsentContent = new ComposableLambda(content, false, -403264482);
    }
}
