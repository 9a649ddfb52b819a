/*
 * Creates two composable lambdas once at class load, wrapping OptionContent variants 0 and 1, so
 * every use shares the same two instances.
 */
package app.provider.constants;

import app.cache.state.ComposableLambda;

public abstract class ProviderConstants {
    public static final ComposableLambda primaryOption;
    public static final ComposableLambda secondaryOption;

    static {
        OptionContent primaryContent = new OptionContent(0);
        primaryOption = new ComposableLambda(primaryContent, false, -644331229);
        OptionContent secondaryContent = new OptionContent(1);
        secondaryOption = new ComposableLambda(secondaryContent, false, 1278202533);
    }
}
