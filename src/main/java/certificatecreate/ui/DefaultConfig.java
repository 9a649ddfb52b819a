/*
 * Keeps one ComposableLambda, built once at class load around a ComposeLambdaDispatcher created
 * with 12.
 */
package certificatecreate.ui;

import sybeza.insurance2.ComposeLambdaDispatcher;
import app.cache.state.ComposableLambda;

public abstract class DefaultConfig {

    public static final ComposableLambda defaultConfig = new ComposableLambda(new ComposeLambdaDispatcher(12), false, -167282488);
}
