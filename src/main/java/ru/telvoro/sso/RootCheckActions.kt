/*
 * Two root-status queries plus a handler to call when root is detected.
 */
package ru.telvoro.sso

interface RootCheckActions {
    fun isDeviceRooted(): Boolean
    fun isRootCheckPassed(): Boolean
    fun handleRootDetected()
}
