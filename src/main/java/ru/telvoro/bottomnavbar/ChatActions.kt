/*
 * Contract to open chat from a Context, observe messages, unread state and typing, and clear,
 * refresh or close it.
 */
package ru.telvoro.bottomnavbar

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface ChatActions {
    fun openChat(context: Context)

    fun observeMessages(): Flow<*>

    fun observeUnread(): Flow<*>

    fun observeTyping(): Flow<Boolean>

    fun clearChat()

    fun refreshChat()

    fun closeChat()
}
