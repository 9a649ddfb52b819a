package ru.telvoro.zalsavan

import bridge.AmountInputActionsImpl

interface TorreTecActions {
    fun provideForm(): AmountInputActionsImpl

    /**
     * This interface declares no members and only groups the nested enum.
     */
    interface AmountInputActions {
        enum class InputHintType {
            DEFAULT,
            ERROR,
            HELPER
        }
    }
}
