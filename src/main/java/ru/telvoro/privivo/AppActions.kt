/*
 * A contract with a single clearSession call, leaving the clearing to implementations.
 */
package ru.telvoro.privivo

interface AppActions {
    fun clearSession()
}
