/*
 * Holds one navigation graph spec, built during class initialization from StatusSpec.INSTANCE and
 * FunctionDispatcher with selector 2.
 */
package app.config4;

import app.navigation21.NavHostGraphSpec;

public abstract class DefaultSpecHolder {
    public static final NavHostGraphSpec defaultSpec = new NavHostGraphSpec(StatusSpec.INSTANCE, new FunctionDispatcher(2));
}
