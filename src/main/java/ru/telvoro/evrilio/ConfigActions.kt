/*
 * Declares a single yes-or-no query that implementations answer through isEnabled.
 */
package ru.telvoro.evrilio

interface ConfigActions {

    fun isEnabled(): Boolean
}
