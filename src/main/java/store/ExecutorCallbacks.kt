package store

import com.arkivanov.mvikotlin.core.store.Executor
import recycler.holder.ThreadGuard

class ExecutorCallbacks(
	private val store: StoreImpl,
) : Executor.Callbacks {
	override val state get() = store.stateSubject.value

	override fun onMessage(message: Any) {
		ThreadGuard.check()

		val subject = store.stateSubject
		if (!store.isDisposed) {
			// Messages arriving after disposal are dropped. Otherwise the reducer runs on the
			// current state and its result becomes the new state.
			subject.onNext(with(store.reducer) { subject.value.reduce(message) })
		}
	}

	override fun onLabel(label: Any) {
		ThreadGuard.check()

		store.labelSubject.onNext(label)
	}

	override fun onAction(action: Any) {
		ThreadGuard.check()

		store.actions.onNext(action)
	}
}
