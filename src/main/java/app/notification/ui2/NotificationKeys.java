/*
 * Holds one shared ComposableLambda built from ScreenContentDispatcher variant 12, later used as
 * sheet content.
 */
package app.notification.ui2;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class NotificationKeys {
    public static final ComposableLambda key = new ComposableLambda(new ScreenContentDispatcher(12), false, 194714515);
}
