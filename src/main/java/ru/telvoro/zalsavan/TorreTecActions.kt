package ru.telvoro.zalsavan

import app.bridge3.AmountInputActionsImpl5

interface TorreTecActions {
    fun provideForm(): AmountInputActionsImpl5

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
