/*
 * Coroutine scope for an executor: it can dispatch messages, forward actions, publish labels and
 * read the current state.
 */
package com.arkivanov.mvikotlin.extensions.coroutines

import kotlinx.coroutines.CoroutineScope

interface CoroutineExecutorScope<out State : Any, in Message : Any, in Action : Any, in Label : Any> : CoroutineScope {

    fun dispatch(message: Message)

    fun forward(action: Action)

    fun publish(label: Label)

    fun state(): State
}
