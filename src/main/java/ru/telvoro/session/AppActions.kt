/*
 * Sets two boolean flags and reports availability for a Context and whether a session is active.
 */
package ru.telvoro.session

import android.content.Context

interface AppActions {
    fun setFlags(first: Boolean, second: Boolean)
    fun isAvailable(context: Context): Boolean
    fun isSessionActive(): Boolean
}
