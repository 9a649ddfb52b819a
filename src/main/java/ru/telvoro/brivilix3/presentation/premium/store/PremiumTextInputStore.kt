/*
 * Declares the contract of an MVIKotlin store for text input: callers dispatch Intent values,
 * observe State holding the field text, the last typed text and an optional quoted message, and
 * receive FeatureNews as one-off labels.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface PremiumTextInputStore :
    Store<PremiumTextInputStore.Intent, PremiumTextInputStore.State, FeatureNews> {

    data class State(
        val inputFieldText: String = "",
        val lastTypedText: String = "",
        val quotedMessage: MessageItem? = null
    )

    sealed interface Intent {

        class HandleInputText(val text: String) : Intent

        data object HandleSendButtonClick : Intent

        data object HandleClearText : Intent

        /**
         * The item is nullable, so this intent can also carry no message.
         */
        class HandleMessageQuote(val item: MessageItem?) : Intent

        data object SaveMessageDraft : Intent

        data object ObserveForTypedText : Intent
    }
}
