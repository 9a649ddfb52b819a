/*
 * Saves a session with an Int user id, nullable string and remember flag; toggles the active
 * state.
 */
package ru.telvoro.sso

interface SessionActions {
    fun saveSession(userId: Int, param2: String?, remember: Boolean)
    fun setSessionActive(active: Boolean)
}
