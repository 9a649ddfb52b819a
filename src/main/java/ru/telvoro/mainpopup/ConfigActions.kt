/*
 * Defines one query reporting whether a configuration flag is enabled.
 */
package ru.telvoro.mainpopup

interface ConfigActions {
    fun isConfigEnabled(): Boolean
}
