package com.arkivanov.mvikotlin.core.store

import store.ExecutorCallbacks

interface Executor<in Intent : Any, in Action : Any, in State : Any, in Message : Any, out Label : Any> {

    fun b(callbacks: ExecutorCallbacks)

    fun c(intent: Intent)

    fun d(action: Action)

    fun dispose()

    /**
     * Gives access to the current state and takes messages, labels and actions.
     */
    interface Callbacks<State, Message, Action, Label> {

        val state: State

        fun a(message: Message)

        fun b(label: Label)

        fun c(action: Action)
    }
}
