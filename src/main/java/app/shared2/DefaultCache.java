/*
 * Holds one shared ComposableLambda that wraps CyteLixLambda(3) with key 1337733553, created once
 * when the class loads.
 */
package app.shared2;

import app.cache.state.ComposableLambda;
import app.ui.cytelix.CyteLixLambda;

public abstract class DefaultCache {
    public static final ComposableLambda cache = new ComposableLambda(new CyteLixLambda(3), false, 1337733553);
}
