/*
 * Builds one shared ComposableLambda when the class loads, wrapping new ScreenContent(11) and
 * passing false and 887637431.
 */
package paymentproviders.ui;

import app.cache.state.ComposableLambda;

import app.navigation17.ScreenContent;

public abstract class ProviderUnavailableDefaults {
    public static final ComposableLambda defaultValue;

    static {
        ScreenContent content = new ScreenContent(11);
        defaultValue = new ComposableLambda(content, false, 887637431);
    }
}
