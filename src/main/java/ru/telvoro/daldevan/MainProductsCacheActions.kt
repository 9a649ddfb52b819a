package ru.telvoro.daldevan

import kotlinx.coroutines.flow.StateFlow

/**
 * Доступ к кэшу основных продуктов.
 */
interface MainProductsCacheActions {

    /**
     * StateFlow always holds a value, so new collectors get the current one immediately.
     */
    fun getProducts(): StateFlow<*>
}
