/*
 * Returns an AmountInputFlowBridge and nests AmountInputActions, the operations on an amount
 * field: limits set from a KeyboardKey, styled messages, and validity streamed through
 * observeValidation.
 */
package ru.telvoro.quasatia

import app.bridge3.AmountInputFlowBridge
import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow

interface TorreTecActions {

    fun provideFormsDependencies(): AmountInputFlowBridge
    interface AmountInputActions {
        fun setLimits(keyNum: KeyboardKey)
        /**
         * A null msg is accepted; style must be one of the three AmountFieldState values.
         */
        fun showMessage(msg: String?, style: AmountFieldState)
        fun hasErrors(): Boolean
        fun resetAmount()
        fun clearInput()
        val amount: Double
        fun observeValidation(): Flow<Boolean>

        enum class AmountFieldState { DEFAULT, ERROR, HELPER }
    }
}
