/*
 * Dispatches the WebSocket store's executor actions and intents from one two-argument function
 * object that keeps the WebSocketStoreFactory it was built with. The receiver becomes the
 * CoroutineExecutorScope, and the kind chosen at construction decides the argument's type. The
 * static handler receives the factory, the scope and that argument, in this order. Kinds 0 and 5
 * to 8 are factory actions for session start and restart, observing server events and messaging
 * commands, and marking queued messages read. Kinds 1 to 4 and the default are intents for sending
 * attachments, typed text, message reads, button clicks and text messages.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class WebSocketStoreIntentDispatcher implements Function2 {
    public final int kind;
    /**
     * Shared by every call of this instance; resume and pause of the same store go through
     * ChatStoreIntentDispatcher instead, which holds no factory.
     */
    public final WebSocketStoreFactory factory;

    public WebSocketStoreIntentDispatcher(WebSocketStoreFactory webSocketStoreFactory, int kind) {
        this.kind = kind;
        this.factory = webSocketStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object argument) {
        int kind = this.kind;
        WebSocketStoreFactory webSocketStoreFactory = this.factory;
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) receiver;
        // Only 0 to 8 are matched; 9 and any other value, negatives included, are taken as
        // SendTextMessage.
        switch (kind) {
            case 0:
                // A mismatched argument throws ClassCastException at this cast, so no handler runs
                // for it.
                WebSocketStoreFactory.Action.StartSession startSession = (WebSocketStoreFactory.Action.StartSession) argument;
                return WebSocketStoreFactory$create$1.startSession(webSocketStoreFactory, coroutineExecutorScope, startSession);
            case 1:
                WebSocketStore.Intent.SendAttachments attachments = (WebSocketStore.Intent.SendAttachments) argument;
                return WebSocketStoreFactory$create$1.sendAttachments(webSocketStoreFactory, coroutineExecutorScope, attachments);
            case 2:
                WebSocketStore.Intent.SendUserTypedText typedText = (WebSocketStore.Intent.SendUserTypedText) argument;
                return WebSocketStoreFactory$create$1.sendUserTypedText(webSocketStoreFactory, coroutineExecutorScope, typedText);
            case 3:
                WebSocketStore.Intent.HandleMessageRead messageRead = (WebSocketStore.Intent.HandleMessageRead) argument;
                return WebSocketStoreFactory$create$1.handleMessageRead(webSocketStoreFactory, coroutineExecutorScope, messageRead);
            case 4:
                WebSocketStore.Intent.HandleButtonClick buttonClick = (WebSocketStore.Intent.HandleButtonClick) argument;
                return WebSocketStoreFactory$create$1.handleButtonClick(webSocketStoreFactory, coroutineExecutorScope, buttonClick);
            case 5:
                WebSocketStoreFactory.Action.RestartSession restartSession = (WebSocketStoreFactory.Action.RestartSession) argument;
                return WebSocketStoreFactory$create$1.restartSession(webSocketStoreFactory, coroutineExecutorScope, restartSession);
            case 6:
                WebSocketStoreFactory.Action.ObserveServerEvents serverEvents = (WebSocketStoreFactory.Action.ObserveServerEvents) argument;
                return WebSocketStoreFactory$create$1.observeServerEvents(webSocketStoreFactory, coroutineExecutorScope, serverEvents);
            case 7:
                WebSocketStoreFactory.Action.ObserveMessagingCommands messagingCommands = (WebSocketStoreFactory.Action.ObserveMessagingCommands) argument;
                return WebSocketStoreFactory$create$1.observeMessagingCommands(webSocketStoreFactory, coroutineExecutorScope, messagingCommands);
            case 8:
                WebSocketStoreFactory.Action.MarkQueuedMessagesAsRead markQueuedAsRead = (WebSocketStoreFactory.Action.MarkQueuedMessagesAsRead) argument;
                return WebSocketStoreFactory$create$1.markQueuedMessagesAsRead(webSocketStoreFactory, coroutineExecutorScope, markQueuedAsRead);
            default:
                WebSocketStore.Intent.SendTextMessage textMessage = (WebSocketStore.Intent.SendTextMessage) argument;
                return WebSocketStoreFactory$create$1.sendTextMessage(webSocketStoreFactory, coroutineExecutorScope, textMessage);
        }
    }
}
