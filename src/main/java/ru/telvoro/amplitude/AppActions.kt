/*
 * Declares one accessor that returns a list of untyped actions.
 */
package ru.telvoro.amplitude

interface AppActions {

    fun getActions(): List<*>
}
