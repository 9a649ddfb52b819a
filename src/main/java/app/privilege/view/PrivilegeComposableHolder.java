/*
 * Holds one shared ComposableLambda, built once at class load, around a ComposableSwitchFunction
 * created with 12.
 */
package app.privilege.view;

import app.cache.state.ComposableLambda;

import transfers.ui.ComposableSwitchFunction;

public abstract class PrivilegeComposableHolder {
    public static final ComposableLambda composable = new ComposableLambda(new ComposableSwitchFunction(12), false, 1892554972);
}
