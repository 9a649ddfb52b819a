/*
 * Declares a single parameterless feature check returning a non-null Boolean.
 */
package ru.telvoro.renvinor

interface ConfigActions {

    fun isEnabled(): Boolean

}
