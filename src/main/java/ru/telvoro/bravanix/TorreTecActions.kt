package ru.telvoro.bravanix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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

        /** Draws the amount input form. */
        @Composable
        fun ComposableHelper(modifier: Modifier)

        /** Shows [mainText] under the input, styled by [type]. */
        fun setHelperText(mainText: String, type: AmountInputStatus)

        /** The amount entered now; an empty input reads as 0.0. */
        fun currentAmount(): Double
    }

    fun createForm(): AmountInputActions
}
