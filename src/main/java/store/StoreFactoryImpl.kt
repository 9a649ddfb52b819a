package store

import app.navigation9.DispatchFunction0
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.StoreFactory

class StoreFactoryImpl : StoreFactory {
	override fun create(
		autoInit: Boolean,
		initialState: Any,
		bootstrapper: fc.c_2?,
		executorFactory: DispatchFunction0,
		reducer: Reducer,
	) = StoreImpl(
		initialState = initialState,
		bootstrapper = bootstrapper,
		executor = executorFactory() as Executor,
		reducer = reducer
	).apply {
		// When autoInit is false, the caller must call init before the executor and bootstrapper
		// start.
		if (autoInit) init()
	}
}
