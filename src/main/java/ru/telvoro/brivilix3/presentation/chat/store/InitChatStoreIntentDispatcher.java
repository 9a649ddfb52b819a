/*
 * Dispatches init-chat executor actions and the push-token deletion intent from one two-argument
 * function object. The object also keeps the InitChatStoreFactory it was built with. On each call
 * the receiver is cast to the executor scope and the kind picks the argument type. The static
 * handler then gets the factory, the scope and the typed argument, in that order.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class InitChatStoreIntentDispatcher implements Function2 {
    public final int kind;
    /**
     * Captured at construction and shared by every call of this instance; it is never replaced.
     */
    public final InitChatStoreFactory factory;

    public InitChatStoreIntentDispatcher(InitChatStoreFactory initChatStoreFactory, int kind) {
        this.kind = kind;
        this.factory = initChatStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object argument) {
        int kind = this.kind;
        InitChatStoreFactory initChatStoreFactory = this.factory;
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) receiver;
        // Kinds 0 to 3 take InitChatStoreFactory actions. Any other value, including a negative
        // one, is treated as a DeletePushToken intent, and a mismatched argument type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                InitChatStoreFactory.Action.RefreshPlatformUserData userData = (InitChatStoreFactory.Action.RefreshPlatformUserData) argument;
                return InitChatStoreFactory$create$1.refreshPlatformUserData(initChatStoreFactory, coroutineExecutorScope, userData);
            case 1:
                InitChatStoreFactory.Action.RefreshBotProfile botProfile = (InitChatStoreFactory.Action.RefreshBotProfile) argument;
                return InitChatStoreFactory$create$1.refreshBotProfile(initChatStoreFactory, coroutineExecutorScope, botProfile);
            case 2:
                InitChatStoreFactory.Action.SendPushToken sendToken = (InitChatStoreFactory.Action.SendPushToken) argument;
                return InitChatStoreFactory$create$1.sendPushToken(initChatStoreFactory, coroutineExecutorScope, sendToken);
            case 3:
                InitChatStoreFactory.Action.ForceUpdatePushToken forceUpdateToken = (InitChatStoreFactory.Action.ForceUpdatePushToken) argument;
                return InitChatStoreFactory$create$1.forceUpdatePushToken(initChatStoreFactory, coroutineExecutorScope, forceUpdateToken);
            default:
                InitChatStore.Intent.DeletePushToken deleteToken = (InitChatStore.Intent.DeletePushToken) argument;
                return InitChatStoreFactory$create$1.deletePushToken(initChatStoreFactory, coroutineExecutorScope, deleteToken);
        }
    }
}
