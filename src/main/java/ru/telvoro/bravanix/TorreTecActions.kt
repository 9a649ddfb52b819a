package ru.telvoro.bravanix

import app.bridge3.CameraBinder

interface TorreTecActions {
    interface AmountInputActions {
        /**
         * Amount input has exactly three states: DEFAULT, ERROR and HELPER.
         */
        enum class AmountInputStatus {
            DEFAULT,
            ERROR,
            HELPER
        }
    }

    fun createForm(): CameraBinder
}
