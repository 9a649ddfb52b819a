/*
 * Holds one shared composable lambda, built once at class load from a RestructuringScreenLambda
 * created with 9, a fixed key and the flag false.
 */
package config.constants;

import app.cache.state.ComposableLambda;
import app.prirelix.route.RestructuringScreenLambda;

public abstract class ConstantsHolder {
    public static final ComposableLambda CONTENT;

    static {
        RestructuringScreenLambda screenLambda = new RestructuringScreenLambda(9);
        CONTENT = new ComposableLambda(screenLambda, false, 1692993030);
    }
}
