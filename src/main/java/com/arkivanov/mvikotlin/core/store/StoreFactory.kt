package com.arkivanov.mvikotlin.core.store

import zenmetix.CoroutineBootstrapper
import app.navigation9.DispatchFunction0
import store.StoreImpl

interface StoreFactory {

    /**
     * The bootstrapper may be null; the reducer fixes State and Message.
     */
    fun <State : Any, Message : Any> a(
        flag: Boolean,
        initialState: State,
        bootstrapper: CoroutineBootstrapper?,
        executorFactory: DispatchFunction0,
        reducer: Reducer<State, Message>,
    ): StoreImpl
}
