/*
 * Four synchronous boolean flags: push, SMS, biometric and debug mode enabled.
 */
package ru.telvoro.cytelix

public interface ConfigActions {
    public fun isPushEnabled(): Boolean
    public fun isSmsEnabled(): Boolean
    public fun isBiometricEnabled(): Boolean
    public fun isDebugModeEnabled(): Boolean
}
