/*
 * Builds a StoreImpl, calling executorFactory once for each store so that no executor is shared.
 * The name argument is not passed to the store.
 */
package store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.StoreFactory

class StoreFactoryImpl : StoreFactory {
	override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
		name: String?,
		autoInit: Boolean,
		initialState: State,
		bootstrapper: Bootstrapper<Action>?,
		executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
		reducer: Reducer<State, Message>,
	) = StoreImpl(
		initialState = initialState,
		bootstrapper = bootstrapper,
		executor = executorFactory(),
		reducer = reducer
	).apply {
		// With autoInit false, the caller must call init() before intents or bootstrapper actions
		// reach the executor.
		if (autoInit) init()
	}
}
