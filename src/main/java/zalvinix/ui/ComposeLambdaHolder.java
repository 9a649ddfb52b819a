package zalvinix.ui;

import app.cache.state.CachedComposableLambda;
import app.navigation6.SharedComposeLambda;

public abstract class ComposeLambdaHolder {
    public static final CachedComposableLambda lambdaCache;

    static {
        SharedComposeLambda newScreen = new SharedComposeLambda(13);
        // Created once at class load, so every caller shares this single cached lambda.
        lambdaCache = new CachedComposableLambda(newScreen, false, -331163093);
    }
}
