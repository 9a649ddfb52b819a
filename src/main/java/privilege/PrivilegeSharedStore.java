package privilege;

import ralvalix.TrackedLambda;
import app.command.ScreenContentLambda;

/**
 * Holds one content lambda, created once at class load and shared by every caller.
 */
public abstract class PrivilegeSharedStore {

    // Composable content lambda registered under its fixed compose key
    public static final TrackedLambda store;

    static {
        ScreenContentLambda content = new ScreenContentLambda(4);
        store = new TrackedLambda(content, false, 677005496);
    }
}
