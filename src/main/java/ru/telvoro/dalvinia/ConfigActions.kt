/*
 * Contract with one method, getConfigValue, that returns a single String.
 */
package ru.telvoro.dalvinia

interface ConfigActions {

    fun getConfigValue(): String
}
