/*
 * Declares an interactor exposing untyped message and unread-message flows, plus init.
 */
package ru.telvoro.bottomnavbar.domain.interactor

import kotlinx.coroutines.flow.Flow

interface BriviLixInteractor {
    val messages: Flow<*>
    val unreadMessages: Flow<*>

    fun init()
}
