/*
 * Builds a chats session store whose only job is a background timer. The bootstrapper dispatches
 * one private start action, and the executor launches a ticker that invokes a global session
 * callback with a 30-second period. The reducer receives no messages, so state stays the initial
 * instance and no labels are published.
 */
package ru.telvoro.brivilix3.presentation.chats.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.util.tickerFlow

@ScreenScope
class ChatsSessionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
) {
    private companion object {
        /**
         * Converted to a Duration with the seconds extension where the ticker is built.
         */
        const val SESSION_REFRESH_PERIOD = 30 // 30s
    }

    /**
     * With autoInit false, bootstrapping waits until init is called on the returned store, so no
     * refresh starts before then.
     */
    fun create(autoInit: Boolean = true): ChatsSessionStore{
        return object : ChatsSessionStore, Store<ChatsSessionStore.Intent, ChatsSessionStore.State, Nothing> by storeFactory.create(
            autoInit = autoInit,
            initialState = ChatsSessionStore.State(),
            bootstrapper = coroutineBootstrapper(dispatchers.main) {
                dispatch(Action.StartSessionRefreshing)
            },
            executorFactory = coroutineExecutorFactory(dispatchers.main) {
                onAction<Action.StartSessionRefreshing> {
                    // Periodically asks the host to refresh the session
                    launch {
                        // flowOn moves only the ticker onto the io dispatcher, while collect still
                        // runs on main; the job lives in the executor's scope, which the store
                        // cancels on dispose.
                        tickerFlow(period = SESSION_REFRESH_PERIOD.seconds)
                            .flowOn(dispatchers.io)
                            .collect {
                                // The callback is read on every tick, so a null value skips that
                                // tick and a callback set later still takes effect.
                                ChatInternal.updateSessionCallback?.invoke()
                            }
                    }
                }
            },
            // The state never changes
            reducer = { _: Nothing -> this }
        ) {}
    }

    /**
     * Kept private, so only the bootstrapper can start refreshing and no intent maps to it.
     */
    private sealed interface Action {
        data object StartSessionRefreshing : Action
    }

}
