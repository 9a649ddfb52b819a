/*
 * Two shared ComposableLambda instances built once when the class loads. Each wraps a content
 * object together with false and a fixed integer.
 */
package operationstatus;

import app.cache.state.ComposableLambda;
import app.navigation16.NavDestinationContent;

public abstract class C2CDefaults {
    public static final ComposableLambda firstSerializer = new ComposableLambda(new NavDestinationContent(29), false, 1012404062);
    public static final ComposableLambda secondSerializer = new ComposableLambda(new OperationStatusComposables(0), false, 513160405);
}
