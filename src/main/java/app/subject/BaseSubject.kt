@file:OptIn(InternalMviKotlinApi::class)

package app.subject

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import app.mvi.DiskCacheEditorHelper
import app.mvi.DisposableAction
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.internal.Subject

/**
 * Base implementation of [Subject].
 *
 * Subscriptions, values and completion are queued as [ObserverCommand]s and handled in [onEvent].
 */
abstract class BaseSubject<T : Any> : Subject<T> {
    /**
     * Every subscription, value, disposal and completion goes through this queue, and onEvent is
     * the only place that changes handlers.
     */
    private val queue = DiskCacheEditorHelper(::onEvent)
    var handlers: MutableMap<Observer<T>, DisposableAction>? = mutableMapOf()
        private set

    /**
     * Optional callback which allows children to be notified when a new observer is subscribed.
     */
    open fun onSubscribe(observer: Observer<T>) {}

    /**
     * Optional function which allows children to receive each new value.
     */
    open fun onBeforeNext(value: T) {}

    private fun onEvent(command: ObserverCommand) {
        when (command) {
            is ObserverEntry<*> -> {
                @Suppress("UNCHECKED_CAST")
                val observer = command.observer as Observer<T>
                // Keyed by observer, so subscribing the same observer again replaces its handle,
                // and disposing the older handle then removes nothing.
                handlers?.put(observer, command.disposable)
                onSubscribe(observer)
            }

            is DisposableHolder -> {
                // Matched by identity, so only the exact handle returned by addObserver removes
                // its entry.
                handlers?.values?.removeAll { it === command.disposable }
            }

            is ValueHolder2 -> {
                @Suppress("UNCHECKED_CAST")
                val value = command.value as T
                // Runs before observers are notified, so a stored latest value is already current
                // when onNext fires.
                onBeforeNext(value)

                handlers?.keys?.forEach {
                    it.onNext(value)
                }
            }

            is CompleteCommand -> {
                // Completion ends the subject: observers are told once and then dropped.
                handlers?.keys?.forEach { it.onComplete() }
                handlers = null
            }
        }
    }

    /**
     * Callback, used to anonce a new event.
     */
    final override fun onNext(value: T) {
        queue.enqueue(ValueHolder2(value))
    }

    /**
     * Register a new observer with the ability to unsubscribe via [DisposableAction].
     */
    fun addObserver(observer: Observer<T>): DisposableAction {
        // Disposing queues the handle so its observer is removed from the handlers
        val disposable = DisposableAction { queue.enqueue(DisposableHolder(it)) }
        val command = ObserverEntry(observer, disposable)
        queue.enqueue(command)

        return disposable
    }

    final override fun onComplete() {
        queue.enqueue(CompleteCommand)
    }
}
