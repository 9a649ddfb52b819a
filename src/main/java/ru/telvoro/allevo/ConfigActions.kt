/*
 * Answers a single yes-or-no feature check that takes no arguments.
 */
package ru.telvoro.allevo

interface ConfigActions {

    fun isFeatureEnabled(): Boolean

}
