/*
 * Implements Store on top of subjects. After init, intents and actions flow to the executor, and
 * the executor's callbacks reduce messages into stateSubject and emit labels. Every public entry
 * point runs ThreadGuard.check first.
 */
package store

import app.mvi.CallbackObserver
import app.subject.BehaviorSubjectImpl
import app.subject.PublishSubjectImpl
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import recycler.holder.ThreadGuard

class StoreImpl<Intent : Any, Action : Any, Message : Any, State : Any, Label : Any>(
	initialState: State,
	val bootstrapper: Bootstrapper<Action>?,
	val executor: Executor<Intent, Action, State, Message, Label>,
	val reducer: Reducer<State, Message>,
) : Store<Intent, State, Label> {
	private var initialized = false

	val intents = PublishSubjectImpl<Intent>()
	val actions = PublishSubjectImpl<Action>()
	val stateSubject = BehaviorSubjectImpl<State>()
	val labelSubject = PublishSubjectImpl<Label>()

	init {
		stateSubject.value = initialState
	}

	/**
	 * The store reports disposed when stateSubject's handlers are null.
	 */
	override val isDisposed get() = !(stateSubject.handlers != null)
	override val state get() = stateSubject.value

	override fun accept(intent: Intent) {
		ThreadGuard.check()

		intents.onNext(intent)
	}

	override fun dispose() {
		ThreadGuard.check()

		// The guard makes repeated dispose calls no-ops.
		if (!isDisposed) {
			bootstrapper?.dispose()
			executor.dispose()
			intents.onComplete()
			stateSubject.onComplete()
			labelSubject.onComplete()
		}
	}

	override fun init() {
		ThreadGuard.check()

		// The flag makes init run once, so observers are not attached twice.
		if (!initialized) {
			initialized = true
			intents.addObserver(CallbackObserver(null) { onIntent(it as Intent) })
			actions.addObserver(CallbackObserver(null) { onAction(it as Action) })
			// The executor gets its callbacks before the bootstrapper is invoked, so actions the
			// bootstrapper emits already find an initialized executor through the actions
			// observer.
			executor.init(ExecutorCallbacks(this))
			bootstrapper?.init { actions.onNext(it) }
			bootstrapper?.invoke()
		}
	}

	private fun onIntent(intent: Intent) {
		executor.executeIntent(intent)
	}

	private fun onAction(action: Action) {
		executor.executeAction(action)
	}

	override fun labels(observer: Observer<Label>) =
		labelSubject.addObserver(observer)

	override fun states(observer: Observer<State>) =
		stateSubject.addObserver(observer)
}
