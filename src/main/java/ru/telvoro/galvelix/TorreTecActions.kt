/*
 * Returns an amount-input form object and nests an amount-input contract covering value, changes,
 * validation and reset.
 */
package ru.telvoro.galvelix

import app.bridge3.AmountInputActionsImpl

import app.keyboard.KeyboardKey

import kotlinx.coroutines.flow.Flow

interface TorreTecActions {

    fun getForm(): AmountInputActionsImpl

    interface AmountInputActions {

        val amount: Double

        /**
         * Emits changes as a flow, alongside the synchronous amount property.
         */
        fun observeAmount(): Flow<Double>

        fun setValidator(
            keyNum: KeyboardKey
        )

        fun isAmountValid(): Boolean

        fun clearAmount()

        fun resetInput()
    }
}
