/*
 * One ComposableLambda built once at class load around ComposableSwitchFunction case 8, with a
 * fixed key.
 */
package app.settings3;

import app.cache.state.ComposableLambda;

import transfers.ui.ComposableSwitchFunction;

public abstract class SettingsDefaults {

    public static final ComposableLambda defaultConfig = new ComposableLambda(new ComposableSwitchFunction(8), false, 783018078);
}
