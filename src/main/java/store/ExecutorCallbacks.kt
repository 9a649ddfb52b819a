/*
 * Gives the executor its link back into StoreImpl. Messages are reduced into the next state, while
 * labels and actions are pushed into the store's subjects, each on the thread ThreadGuard checks.
 */
package store

import com.arkivanov.mvikotlin.core.store.Executor
import recycler.holder.ThreadGuard

class ExecutorCallbacks<State : Any, Message : Any, Action : Any, Label : Any>(
	private val store: StoreImpl<*, Action, Message, State, Label>,
) : Executor.Callbacks<State, Message, Action, Label> {
	override val state get() = store.stateSubject.value

	override fun onMessage(message: Message) {
		ThreadGuard.check()

		val subject = store.stateSubject
		// Once the store reports disposed, messages are dropped, so the reducer never runs on a
		// completed state subject.
		if (!store.isDisposed) {
			// The reducer folds the message into the current state value, and the result becomes
			// the new state.
			subject.onNext(with(store.reducer) { subject.value.reduce(message) })
		}
	}

	override fun onLabel(label: Label) {
		ThreadGuard.check()

		store.labelSubject.onNext(label)
	}

	override fun onAction(action: Action) {
		ThreadGuard.check()

		store.actions.onNext(action)
	}
}
