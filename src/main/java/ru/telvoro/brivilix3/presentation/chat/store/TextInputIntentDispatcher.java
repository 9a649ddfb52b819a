/*
 * Routes text-input executor work that needs the TextInputStoreFactory instance. The kind fixed at
 * construction picks the argument type and the handler. That handler receives the captured
 * factory, the receiver cast to CoroutineExecutorScope, and the typed argument. Kind 0 handles the
 * draft-restore action; kinds 1 to 3 and every other value handle intents for observing typed
 * text, stopping recognition, saving a draft and the send button.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class TextInputIntentDispatcher implements Function2 {
    public final int kind;
    /**
     * Captured once and passed to every handler as its first argument.
     */
    public final TextInputStoreFactory factory;

    public TextInputIntentDispatcher(TextInputStoreFactory textInputStoreFactory, int kind) {
        this.kind = kind;
        this.factory = textInputStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object argument) {
        int kind = this.kind;
        TextInputStoreFactory textInputStoreFactory = this.factory;
        // This cast runs before the switch, so a wrong receiver fails for every kind.
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) receiver;
        switch (kind) {
            case 0:
                TextInputStoreFactory.Action.RestoreMessageDraft restoreDraft = (TextInputStoreFactory.Action.RestoreMessageDraft) argument;
                return TextInputStoreFactory$create$1.handleRestoreMessageDraft(textInputStoreFactory, coroutineExecutorScope, restoreDraft);
            case 1:
                TextInputStore.Intent.ObserveForTypedText observeTypedText = (TextInputStore.Intent.ObserveForTypedText) argument;
                return TextInputStoreFactory$create$1.handleObserveTypedText(textInputStoreFactory, coroutineExecutorScope, observeTypedText);
            case 2:
                TextInputStore.Intent.StopRecognition stopRecognition = (TextInputStore.Intent.StopRecognition) argument;
                return TextInputStoreFactory$create$1.handleStopRecognition(textInputStoreFactory, coroutineExecutorScope, stopRecognition);
            case 3:
                TextInputStore.Intent.SaveMessageDraft saveDraft = (TextInputStore.Intent.SaveMessageDraft) argument;
                return TextInputStoreFactory$create$1.handleSaveMessageDraft(textInputStoreFactory, coroutineExecutorScope, saveDraft);
            // Any kind other than 0 to 3 lands here and requires a HandleSendButtonClick argument.
            default:
                TextInputStore.Intent.HandleSendButtonClick sendButtonClick = (TextInputStore.Intent.HandleSendButtonClick) argument;
                return TextInputStoreFactory$create$1.handleSendButtonClick(textInputStoreFactory, coroutineExecutorScope, sendButtonClick);
        }
    }
}
