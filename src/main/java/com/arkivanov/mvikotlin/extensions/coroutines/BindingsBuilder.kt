package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.Flow

interface BindingsBuilder {

    /**
     * Each value the flow emits is handed to consumer.
     */
    infix fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit)

    infix fun <Intent : Any> Flow<Intent>.bindTo(store: Store<Intent, *, *>)
}
