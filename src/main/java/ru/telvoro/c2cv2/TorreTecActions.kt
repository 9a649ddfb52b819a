/*
 * Hands out two form objects: getPrimaryForm returns a TransferSenderRecipientActionsImpl and
 * getSecondaryForm an AmountInputBridge2. The nested AmountInputActions binds a keyboard key,
 * reacts to amount and currency changes, and renders the input as a composable.
 */
package ru.telvoro.c2cv2

import androidx.compose.runtime.Composable

import app.bridge3.AmountInputBridge2
import app.bridge3.TransferSenderRecipientActionsImpl

import app.keyboard.KeyboardKey

public interface TorreTecActions {
    public fun getPrimaryForm(): TransferSenderRecipientActionsImpl
    public fun getSecondaryForm(): AmountInputBridge2

    public interface TransferSenderRecipientActions {
    }

    public interface AmountInputActions {
        public fun bindAmount(amount: KeyboardKey)
        /**
         * Takes the amount as raw text together with its currency, so parsing is left to the
         * implementation, which can call onErrorSpecial back.
         */
        public fun onAmountChanged(amount:String, currency:String, onErrorSpecial: () -> Unit)

        public enum class AmountInputStatus {
            DEFAULT,
            ERROR,
            HELPER,
        }

        @Composable
        public fun RenderAmountInput()
    }
}
