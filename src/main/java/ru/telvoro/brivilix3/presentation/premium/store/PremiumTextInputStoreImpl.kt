/*
 * Builds the MVIKotlin store behind PremiumTextInputStore and delegates the whole Store interface
 * to it. At start the bootstrapper dispatches RestoreMessageDraft, and the executor loads the
 * saved draft into inputFieldText. Intents then edit the text or the quote, save the draft, send
 * the message, or start a ticker that publishes newly typed text as FeatureNews. Every state
 * change goes through a Msg and the reducer, so executor code reads state() and never writes it.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.framework.util.tickerFlow
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore.Intent
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore.State
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory.Action
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory.Msg

/**
 * The factory argument supplies both the storeFactory used for delegation and the dependencies
 * that the executor and bootstrapper capture.
 */
internal class PremiumTextInputStoreImpl(
    factory: PremiumTextInputStoreFactory,
    autoInit: Boolean
): PremiumTextInputStore,
   Store<PremiumTextInputStore.Intent, PremiumTextInputStore.State, FeatureNews> by factory.storeFactory.create(
    autoInit = autoInit,
    initialState = PremiumTextInputStore.State(),
    bootstrapper = bootstrap(factory),
    executorFactory = createExecutor(factory),
    reducer = premiumTextInputStoreReducer()
) {

    private companion object {
        fun bootstrap(factory: PremiumTextInputStoreFactory) = coroutineBootstrapper<Action>(factory.dispatchers.main) {
            dispatch(PremiumTextInputStoreFactory.Action.RestoreMessageDraft)
        }

        fun createExecutor(factory: PremiumTextInputStoreFactory) =
            coroutineExecutorFactory<Intent, Action, State, Msg, FeatureNews>(factory.dispatchers.main) {
                onAction<PremiumTextInputStoreFactory.Action.RestoreMessageDraft> {
                    restoreMessageDraft(factory)
                }
                onIntent<Intent.HandleInputText> {
                    handleInputText(it)
                }
                onIntent<Intent.SaveMessageDraft> {
                    saveMessageDraft(factory)
                }
                onIntent<Intent.HandleClearText> {
                    handleClearText(it)
                }
                onIntent<Intent.HandleSendButtonClick> {
                    handleSendButtonClick(factory)
                }
                onIntent<Intent.HandleMessageQuote> {
                    handleMessageQuote(it)
                }
                onIntent<Intent.ObserveForTypedText> {
                    observeTypedText(factory)
                }
            }

        /**
         * Runs in a coroutine on the executor's main dispatcher. If the repository throws, the
         * error is logged and inputFieldText keeps its current value.
         */
        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.restoreMessageDraft(
            factory: PremiumTextInputStoreFactory
        ) = launch {
            runCatching {
                val draft = factory.messageDraftRepository.getMessageDraft(true)
                dispatch(PremiumTextInputStoreFactory.Msg.MessageDraftRestored(draft))
            }.onFailure {
                LoggerHolder.logError()
            }
        }

        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.handleInputText(
            intent: Intent.HandleInputText
        ) {
            dispatch(PremiumTextInputStoreFactory.Msg.TextChanged(text = intent.text))
        }

        /**
         * The text is read from state() when the coroutine runs, not when the intent arrives.
         */
        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.saveMessageDraft(
            factory: PremiumTextInputStoreFactory
        ) = launch {
            runCatching {
                factory.messageDraftRepository.saveMessageDraft(state().inputFieldText, true)
            }.onFailure {
                LoggerHolder.logError()
            }
        }

        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.handleClearText(
            intent: Intent.HandleClearText
        ) {
            dispatch(PremiumTextInputStoreFactory.Msg.TextCleared)
        }

        /**
         * When there is no network, nothing is published and the text stays in place. Otherwise
         * the news carries the current text and the quoted message's id, or null when nothing is
         * quoted. Only the text is then cleared.
         */
        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.handleSendButtonClick(
            factory: PremiumTextInputStoreFactory
        ) {
            if (factory.networkStateChecker.isConnected())
                publish(FeatureNews.PremiumTextInput.MessageSendRequested(state().inputFieldText, state().quotedMessage?.id))
                    .also { dispatch(PremiumTextInputStoreFactory.Msg.TextCleared) }
        }

        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.handleMessageQuote(
            intent: Intent.HandleMessageQuote
        ) {
            dispatch(PremiumTextInputStoreFactory.Msg.MessageQuoted(message = intent.item))
        }

        // On every tick, records and publishes the input text if it changed since the last tick
        fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.observeTypedText(
            factory: PremiumTextInputStoreFactory
        ) {
            // The ticker runs on the io dispatcher, and catch logs the error and ends the flow.
            // Each ObserveForTypedText intent launches its own collector.
            val observeSignal = tickerFlow(PremiumTextInputStoreFactory.TYPING_DEBOUNCE_MS.milliseconds)
                .flowOn(factory.dispatchers.io)
                .catch { LoggerHolder.logError() }

            launch {
                observeSignal.collect {
                    // For example, with inputFieldText "hi" and lastTypedText "", the tick
                    // dispatches UserTypedNewText("hi"). Later ticks skip until the text changes
                    // again.
                    if (state().inputFieldText != state().lastTypedText) {
                        dispatch(PremiumTextInputStoreFactory.Msg.UserTypedNewText(state().inputFieldText))
                        // If the text was cleared to "", lastTypedText is still updated, but empty
                        // text is not published.
                        state().inputFieldText.takeIf { it.isNotEmpty() }
                            ?.run { publish(FeatureNews.TextInput.UserTypedTextAvailable(this)) }
                    }
                }
            }
        }

        /**
         * Each Msg replaces a single State field through copy.
         */
        fun premiumTextInputStoreReducer() = Reducer<State, Msg> { msg ->
            when (msg) {
                is PremiumTextInputStoreFactory.Msg.UserTypedNewText -> copy(lastTypedText = msg.text)
                is PremiumTextInputStoreFactory.Msg.TextChanged -> copy(inputFieldText = msg.text)
                // Clearing resets only inputFieldText, and leaves quotedMessage and lastTypedText
                // unchanged.
                PremiumTextInputStoreFactory.Msg.TextCleared -> copy(inputFieldText = "")
                is PremiumTextInputStoreFactory.Msg.MessageQuoted -> copy(quotedMessage = msg.message)
                is PremiumTextInputStoreFactory.Msg.MessageDraftRestored -> copy(inputFieldText = msg.draft)
                else -> this
            }
        }
    }

}
