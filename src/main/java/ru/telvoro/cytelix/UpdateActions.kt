/*
 * Non-suspending trigger with no result that asks for an update check.
 */
package ru.telvoro.cytelix

public interface UpdateActions {
    public fun checkForUpdates()
}
