package privilege;

import app.cache.state.ComposableLambda;
import app.command.ScreenContentLambda;

/**
 * Holds one content lambda, created once at class load and shared by every caller.
 */
public abstract class PrivilegeSharedStore {

    // Composable content lambda registered under its fixed compose key
    public static final ComposableLambda store;

    static {
        ScreenContentLambda content = new ScreenContentLambda(4);
        store = new ComposableLambda(content, false, 677005496);
    }
}
