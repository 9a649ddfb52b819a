/*
 * Declares building a store from initial state, optional bootstrapper, executor factory and
 * reducer; autoInit defaults to true.
 */
package com.arkivanov.mvikotlin.core.store

interface StoreFactory {

    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
    ): Store<Intent, State, Label>
}
