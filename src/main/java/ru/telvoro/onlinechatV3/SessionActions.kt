/*
 * Exposes the unread dialog count as a Flow of Int values over time.
 */
package ru.telvoro.onlinechatV3

import kotlinx.coroutines.flow.Flow

interface SessionActions {
    fun getUnreadDialogsCount(): Flow<Int>
}
