package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.Flow

interface BindingsBuilder {

    /**
     * Both flows may emit null events; block receives each as Event?.
     */
    fun <Event : Any, Action : Any> a(
        block: Function2<Event?, Action, Unit>,
        flow: Flow<Event?>,
    )

    fun <Intent : Any, Label : Any, Event : Any, Action : Any> b(
        flow: Flow<Event?>,
        store: Store<Intent, Label, Action>,
    )
}
