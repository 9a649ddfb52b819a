/*
 * Single-method contract that reports a boolean enabled flag to callers.
 */
package ru.telvoro.torsanix

interface ConfigActions {

    fun isEnabled(): Boolean
}
