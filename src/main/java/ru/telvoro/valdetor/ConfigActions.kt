/*
 * Declares two flags that tell whether tariffs and limits are enabled.
 */
package ru.telvoro.valdetor

interface ConfigActions {
    fun getIsTariffsEnabled(): Boolean
    fun getIsLimitsEnabled(): Boolean
}
