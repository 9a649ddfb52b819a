/*
 * Reports a single on or off flag through isEnabled, with no arguments.
 */
package ru.telvoro.brinenor

interface ConfigActions {

    fun isEnabled(): Boolean

}
