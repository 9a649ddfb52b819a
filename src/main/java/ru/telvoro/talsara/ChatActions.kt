/*
 * Declares one operation that opens a chat using an Android Context.
 */
package ru.telvoro.talsara

import android.content.Context

interface ChatActions {

    fun openChat(context: Context)
}
