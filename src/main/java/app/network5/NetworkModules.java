package app.network5;

import app.cache.state.ContentLambda;
import app.calviria.navigation.ScreenSwitch;

/**
 * Has no members. HttpMethod exposes one shared instance of it as its Companion field.
 */
public abstract class NetworkModules {
    public static final ContentLambda apiClient = new ContentLambda(new ScreenSwitch(21), false, 365116558);
}
