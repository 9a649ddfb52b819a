package com.arkivanov.mvikotlin.core.store

interface Reducer<State : Any, in Message : Any> {

    /**
     * Takes the current state and a message and returns the resulting state.
     */
    fun a(state: State, message: Message): State
}
