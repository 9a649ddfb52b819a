/*
 * Supplies three dependencies, and each one has the same type, AppActionsImpl3.
 */
package ru.telvoro.cyravex

import app.bridge3.AppActionsImpl3

public interface CyraVexDependencies {
    public fun getNavigator(): AppActionsImpl3
    public fun getStorage(): AppActionsImpl3
    public fun getNetwork(): AppActionsImpl3
}
