/*
 * Runs Unit-signal handlers of the WebSocket store with a scope and factory captured at
 * construction. The kind picks one of three handlers, and the result is returned as is.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebSocketUnitDispatcher implements Function1 {
    public final int kind;
    public final CoroutineExecutorScope scope;
    public final WebSocketStoreFactory factory;

    /**
     * Takes the scope before the factory, and the handlers receive them in that same order. This
     * is the reverse of the two-argument dispatchers, which pass the factory first.
     */
    public WebSocketUnitDispatcher(CoroutineExecutorScope coroutineExecutorScope, WebSocketStoreFactory webSocketStoreFactory, int kind) {
        this.kind = kind;
        this.scope = coroutineExecutorScope;
        this.factory = webSocketStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        WebSocketStoreFactory webSocketStoreFactory = this.factory;
        CoroutineExecutorScope coroutineExecutorScope = this.scope;
        // Kinds 0 and 1 are matched, and any other value calls the update handler; a non-Unit
        // argument throws ClassCastException.
        switch (kind) {
            case 0:
                return WebSocketStoreFactory$create$1.handleFactoryUnitEvent(coroutineExecutorScope, webSocketStoreFactory, (Unit) argument);
            case 1:
                return WebSocketStoreFactory$create$1.handleFactoryUnitSignal(coroutineExecutorScope, webSocketStoreFactory, (Unit) argument);
            default:
                return WebSocketStoreFactory$create$1.handleFactoryUnitUpdate(coroutineExecutorScope, webSocketStoreFactory, (Unit) argument);
        }
    }
}
