/*
 * Exposes a single read-only flag, isEnabled, with no setter declared.
 */
package ru.telvoro.qualelix

interface ConfigActions {
    val isEnabled: Boolean
}
