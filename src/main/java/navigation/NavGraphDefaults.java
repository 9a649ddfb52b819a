/*
 * At class load, builds one shared ComposableLambda from a ScreenContentLambda with argument 1,
 * the flag false and a fixed int.
 */
package navigation;

import app.cache.state.ComposableLambda;
import app.navigation6.ScreenContentLambda;

public abstract class NavGraphDefaults {

    public static final ComposableLambda defaultConfig;

    static {
        ScreenContentLambda ret = new ScreenContentLambda(1);
        defaultConfig = new ComposableLambda(ret, false, -1055795909);
    }
}
