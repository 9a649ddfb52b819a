/*
 * Routes one-argument callbacks for the chat, delivery and premium socket stores through a single
 * function object. The integer kind, fixed at construction, picks which static handler runs, and
 * the captured scope is passed as that handler's first argument. Kinds 0, 1, 3, 4 and 5 expect a
 * Throwable, while kind 2 and every other value expect Unit. The handler's result is returned
 * unchanged.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory$create$1;

public final class ChatErrorHandler2 implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final CoroutineExecutorScope scope;

    public ChatErrorHandler2(CoroutineExecutorScope coroutineExecutorScope, int kind) {
        this.kind = kind;
        this.scope = coroutineExecutorScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        CoroutineExecutorScope coroutineExecutorScope = this.scope;
        // A wrong argument type throws ClassCastException at the cast, before any handler runs.
        switch (kind) {
            case 0:
                return WebSocketStoreFactory.handleConnectionLaunchError(coroutineExecutorScope, (Throwable) argument);
            case 1:
                return WebSocketStoreFactory.handleConnectionLaunchFailure(coroutineExecutorScope, (Throwable) argument);
            case 2:
                return WebSocketStoreFactory$create$1.onScopeUnitEvent(coroutineExecutorScope, (Unit) argument);
            case 3:
                return DeliveryMessagingStoreFactory.handleRefreshError(coroutineExecutorScope, (Throwable) argument);
            case 4:
                return PremiumWebSocketStoreFactory.handleSocketFailure(coroutineExecutorScope, (Throwable) argument);
            case 5:
                return PremiumWebSocketStoreFactory.handleSocketError(coroutineExecutorScope, (Throwable) argument);
            default:
                return PremiumWebSocketStoreFactory$create$1.onScopeUnitEvent(coroutineExecutorScope, (Unit) argument);
        }
    }
}
