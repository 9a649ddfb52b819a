/*
 * Builds, once when the class loads, a single shared ComposableLambda wrapping a
 * CouponsScreenLambda, and keeps it in a static final field.
 */
package melrofen;

import app.cache.state.ComposableLambda;
import lambdas.CouponsScreenLambda;

public abstract class DefaultCacheHolder {
    public static final ComposableLambda defaultCache;

    static {
        CouponsScreenLambda couponsScreenLambda = new CouponsScreenLambda(22);
        defaultCache = new ComposableLambda(couponsScreenLambda, false, -396108823);
    }
}
