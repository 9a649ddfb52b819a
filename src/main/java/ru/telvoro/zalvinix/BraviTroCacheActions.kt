package ru.telvoro.zalvinix

import kotlinx.coroutines.flow.StateFlow

/**
 * Интерфейс действий кэширования для модуля ZalviNix.
 */
interface BraviTroCacheActions {
    /**
     * Element type is not fixed, so collectors must cast what the flow emits.
     */
    fun observeCache(): StateFlow<*>
}
