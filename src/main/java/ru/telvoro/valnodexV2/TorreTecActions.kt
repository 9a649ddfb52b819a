/*
 * Groups the action contracts for a transfer form. Four nested interfaces cover amount input,
 * calculator, comment, and sender and recipient. Three of them are exposed through the properties
 * below, while the sender and recipient contract is declared but not exposed.
 */
package ru.telvoro.valnodexV2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.util2.ListFormatter
import app.keyboard.KeyboardKey
import app.emit.model.ProductFlowHolder

import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

interface TorreTecActions {
    /**
     * Typed as the only implementation (TransferFormsActions) hands them out; the names do not
     * line up with the returned action types.
     */
    val amountInputActions: CalculatorActions
    val calculatorActions: CommentActions
    val transferSenderRecipientActions: AmountInputActions
    /**
     * Draws the amount field and binds it to keyboard state. InputHintType lists its three hint
     * modes.
     */
    interface AmountInputActions {

        @Composable
        fun AmountInput(
            modifier: Modifier,
        )

        fun bindAmountState(
            amountState: KeyboardKey
        )

        enum class InputHintType {
            DEFAULT, ERROR, HELPER
        }
    }

    interface CalculatorActions

    /**
     * Composable that draws the sender and recipient block from a title, a currency logo builder
     * and a product info builder.
     */
    interface TransferSenderRecipientActions {
        @Composable
        fun TransferSenderRecipient(
            title: TransferDirectionTitle,
            currencyLogoBuilder: ProductFlowHolder,
            productInfoBuilder: ListFormatter<*>,
        )
    }

    interface CommentActions
}
