/*
 * Holds one shared ComposableLambda built at class initialization from ScreenRouteContent(6),
 * false and an int key.
 */
package app.serialization2;

import app.cache.state.ComposableLambda;

import app.screens3.ScreenRouteContent;

public abstract class SerializationDefaults {
    public static final ComposableLambda defaultPolicy = new ComposableLambda(
            new ScreenRouteContent(6),
            false, 1224961534
    );
}
