package app.provider.constants;

import app.cache.state.TrackedComposeLambda;

public abstract class ProviderConstants {
    public static final TrackedComposeLambda primaryOption;
    public static final TrackedComposeLambda secondaryOption;

    static {
        // Both lambdas are created once when the class loads and then shared. Each one gets its
        // own fixed numeric key.
        OptionContent primaryContent = new OptionContent(0);
        primaryOption = new TrackedComposeLambda(primaryContent, false, -644331229);
        OptionContent secondaryContent = new OptionContent(1);
        secondaryOption = new TrackedComposeLambda(secondaryContent, false, 1278202533);
    }
}
