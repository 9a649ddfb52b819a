/*
 * Declares one setter that marks the session active or inactive.
 */
package ru.telvoro.talsara

interface SessionActions {

    fun setSessionActive(active: Boolean)
}
