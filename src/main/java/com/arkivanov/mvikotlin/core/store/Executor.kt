/*
 * Declares an executor that gets Callbacks through init, then takes intents and actions; the
 * callbacks let it read state and emit messages, labels and actions.
 */
package com.arkivanov.mvikotlin.core.store

interface Executor<in Intent : Any, Action : Any, in State : Any, out Message : Any, out Label : Any> {

    fun init(callbacks: Callbacks<State, Message, Action, Label>)

    fun executeIntent(intent: Intent)

    fun executeAction(action: Action)

    fun dispose()

    interface Callbacks<out State, in Message, in Action, in Label> {

        val state: State

        fun onMessage(message: Message)

        fun onLabel(label: Label)

        fun onAction(action: Action)
    }
}
