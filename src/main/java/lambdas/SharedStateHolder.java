/*
 * Holds one static l_2, built once from ScreenLambdas(23) at class load.
 */
package lambdas;

import routes.ScreenLambdas;

import app.cache.state.l_2;

public abstract class SharedStateHolder {
    public static final l_2 sharedState = new l_2(new ScreenLambdas(23), false, -2128386908);
}
