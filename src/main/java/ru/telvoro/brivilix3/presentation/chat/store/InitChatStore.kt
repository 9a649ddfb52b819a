/*
 * Declares the chat-startup store contract, whose state holds four startup statuses (each starting
 * as PENDING) plus a pending push token, and whose intents either update or delete that token.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.type.StartupStatus
import ru.telvoro.brivilix3.presentation.FeatureNews

interface InitChatStore : Store<InitChatStore.Intent, InitChatStore.State, FeatureNews> {

    data class State(
        val userDataState: StartupStatus = StartupStatus.PENDING,
        val pushTokenState: StartupStatus = StartupStatus.PENDING,
        val botProfileState: StartupStatus = StartupStatus.PENDING,
        val unreadState: StartupStatus = StartupStatus.PENDING,
        val pendingPushToken: String = ""
    )

    sealed interface Intent {
        data class UpdatePushToken(val token: String) : Intent

        /**
         * As a data object it carries no payload, and every use refers to the same instance.
         */
        data object DeletePushToken : Intent
    }
}
