package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer

/**
 * Intent is only consumed, while State and Label are only produced, matching their declared
 * variance.
 */
interface Store<in Intent : Any, out State : Any, out Label : Any> {

    /**
     * Returns the current [State].
     */
    val state: State

    fun accept(intent: Intent)

    fun init()

    fun dispose()

    /**
     * Returns `true` if the [Store] is disposed, otherwise `false`.
     */
    val isDisposed: Boolean

    fun states(states: Observer<State>): Disposable

    fun labels(labels: Observer<Label>): Disposable
}
