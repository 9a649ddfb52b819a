/*
 * Builds an MVIKotlin store that runs a startup chain in the chat session and tracks each step's
 * status in State. The bootstrapper starts the chain by refreshing chat tokens. Success then loads
 * the bot profile, and that leads to sending the push token. Each step dispatches a Msg, and the
 * reducer turns it into a StartupStatus field. Push-token intents share pendingPushToken and
 * userDataState with the chain, so a token that arrives early waits until user data has loaded.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import kotlinx.coroutines.launch
import logging.Logger
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.repository.NotificationsRepository
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.domain.type.StartupStatus
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore.Intent
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore.State
import javax.inject.Inject

/**
 * Each create call builds a separate store, all sharing the same session-scoped repositories and
 * config.
 */
@SessionScope
class InitChatStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val loginRepository: LoginRepository,
    private val notificationsRepository: NotificationsRepository,
    private val profileRepository: UserProfileRepository,
    private val dispatchers: DispatchersProvider,
    private val config: ChatConfig
) {
    /**
     * Actions are internal steps, dispatched by the bootstrapper or passed on with forward, and
     * never come from outside callers.
     */
    interface Action {
        data object RefreshPlatformUserData : Action
        data object RefreshBotProfile : Action
        data object SendPushToken : Action
        data object ForceUpdatePushToken : Action
    }

    /**
     * The reducer turns messages into state changes; PushTokenDeleted reaches the else branch, so
     * it leaves State unchanged.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    interface Msg {
        data object UserDataRefreshed : Msg
        data object UserDataRefreshFailed : Msg
        data object BotProfileLoaded : Msg
        data object BotProfileLoadingFailed : Msg
        data object PushTokenUpdated : Msg
        data object PushTokenUpdateFailed : Msg
        data object UnreadCounterRefreshed : Msg
        data object UnreadCounterRefreshFailed : Msg
        data object PushTokenDeleted : Msg
        data class PushTokenRefreshed(val token: String) : Msg

        data object ForcePushTokenUpdateFinished : Msg
    }

    /**
     * With autoInit false the store is created without starting, and the bootstrapper runs only
     * once init is called on it.
     */
    fun create(autoInit: Boolean = true): InitChatStore =
        object : InitChatStore, Store<Intent, State, FeatureNews> by storeFactory.create(
            autoInit = autoInit,
            initialState = State(),
            bootstrapper = coroutineBootstrapper(dispatchers.main) {
                // Only the first step is dispatched here; each later step is triggered by forward
                // from the step before it.
                dispatch(Action.RefreshPlatformUserData)
            },
            executorFactory = coroutineExecutorFactory(dispatchers.main) {
                // If the token refresh fails, the chain stops here: the bot profile and push token
                // steps never run, and the error goes out as HandleError news.
                onAction<Action.RefreshPlatformUserData> {
                    launch {
                        try {
                            loginRepository.forceChatTokensRefresh()
                            dispatch(Msg.UserDataRefreshed)

                            publish(FeatureNews.Init.UserDataLoaded)
                            forward(Action.RefreshBotProfile)
                        } catch (t: Throwable) {
                            dispatch(Msg.UserDataRefreshFailed)

                            publish(FeatureNews.Common.HandleError(t))
                        }
                    }
                }

                // Bot profile failure is tolerated: both branches go on to SendPushToken.
                onAction<Action.RefreshBotProfile> {
                    launch {
                        try {
                            profileRepository.loadBotProfile()
                            dispatch(Msg.BotProfileLoaded)

                            forward(Action.SendPushToken)
                        } catch (_: Throwable) {
                            dispatch(Msg.BotProfileLoadingFailed)

                            forward(Action.SendPushToken)
                        }
                    }
                }

                onAction<Action.SendPushToken> {
                    launch {
                        try {
                            // A non-empty pendingPushToken means an UpdatePushToken intent arrived
                            // before user data finished, so that token is sent through the forced
                            // update instead of the regular send.
                            if (state().pendingPushToken.isNotEmpty())
                                forward(Action.ForceUpdatePushToken)
                            else {
                                // RBO and self-employed clients don't send the push token here
                                if (setOf(ClientType.RBO, ClientType.SELF_EMPLOYED).contains(config.client).not())
                                    notificationsRepository.sendPushToken()
                            }
                            // Runs after either branch, so pushTokenState becomes FINISHED even
                            // when no regular send was made for RBO or self-employed clients.
                            dispatch(Msg.PushTokenUpdated)
                        } catch (e: Throwable) {
                            dispatch(Msg.PushTokenUpdateFailed)
                            Logger.logError()
                        }
                    }
                }

                // Both outcomes dispatch ForcePushTokenUpdateFinished, which sets pushTokenState
                // to FINISHED and clears pendingPushToken; a failure is only logged.
                onAction<Action.ForceUpdatePushToken> {
                    launch {
                        try {
                            val token = state().pendingPushToken
                            notificationsRepository.forcePushTokenUpdate(token)
                            dispatch(Msg.ForcePushTokenUpdateFinished)
                        } catch (e: Throwable) {
                            dispatch(Msg.ForcePushTokenUpdateFinished)
                            Logger.logError()
                        }
                    }
                }

                // The reducer runs on dispatch, so the state read next already holds the new
                // token. If user data is not finished, the token "abc" stays pending with
                // pushTokenState PENDING until the chain reaches SendPushToken. Once userDataState
                // is FINISHED, it is sent at once.
                onIntent<Intent.UpdatePushToken> {
                    dispatch(Msg.PushTokenRefreshed(it.token))
                    if (state().userDataState == StartupStatus.FINISHED) {
                        forward(Action.ForceUpdatePushToken)
                    }
                }

                // The delete callback runs only after a successful deletion; a failure marks
                // pushTokenState FAILED.
                onIntent<Intent.DeletePushToken> {
                    launch {
                        try {
                            notificationsRepository.deletePushToken()
                            dispatch(Msg.PushTokenDeleted)
                            ChatInternal.pushTokenDeleteCallback?.invoke()
                        } catch (t: Throwable) {
                            dispatch(Msg.PushTokenUpdateFailed)
                        }
                    }
                }
            },
            reducer = { msg ->
                when (msg) {
                    is Msg.UserDataRefreshed -> copy(userDataState = StartupStatus.FINISHED)
                    is Msg.BotProfileLoaded -> copy(botProfileState = StartupStatus.FINISHED)
                    is Msg.PushTokenRefreshed -> copy(pushTokenState = StartupStatus.PENDING, pendingPushToken = msg.token)
                    is Msg.PushTokenUpdated -> copy(pushTokenState = StartupStatus.FINISHED)
                    is Msg.UserDataRefreshFailed -> copy(userDataState = StartupStatus.FAILED)
                    is Msg.BotProfileLoadingFailed -> copy(botProfileState = StartupStatus.FAILED)
                    is Msg.PushTokenUpdateFailed -> copy(pushTokenState = StartupStatus.FAILED)
                    is Msg.UnreadCounterRefreshed -> copy(unreadState = StartupStatus.FINISHED)
                    is Msg.UnreadCounterRefreshFailed -> copy(unreadState = StartupStatus.FAILED)
                    is Msg.ForcePushTokenUpdateFinished -> copy(pushTokenState = StartupStatus.FINISHED, pendingPushToken = "")
                    else -> this
                }
            }
        ) {

        }
}
