/*
 * Groups the transfer-form contracts. It holds an amount-input state object and a nested set of
 * amount-input commands. A composable renders the transfer direction title.
 */
package ru.telvoro.a2a

import androidx.compose.runtime.Composable
import app.bridge3.AmountInputBridge
import app.emit.model.ProductFlowHolder
import app.util2.ListFormatter
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

interface TorreTecActions {

    /**
     * Exposed as a read-only property, so each implementation decides how it is backed.
     */
    val formState: AmountInputBridge

    /**
     * Commands for the amount input of the transfer form. The nested enum picks the style of the
     * text set under the input.
     */
    interface AmountInputActions {
        fun setErrorState(isError: Boolean)
        fun getAmount(): Double
        /**
         * textType picks one of DEFAULT, ERROR or HELPER for the text.
         */
        fun setText(text: String, textType: AmountInputStatus)
        fun getRemainder(): Double
        fun getAmountValid(): Boolean
        fun showTooltip(tooltipText: String, title: String?, showTooltipButton: Boolean)
        fun setSubText(text: String)
        fun showError()
        /**
         * These three setters suspend, so they must be called from a coroutine; the other commands
         * are plain calls.
         */
        suspend fun setAmount(amount: Double)
        suspend fun setPlaceholder(placeholder: String)
        suspend fun updateAmount(maxAmount: Double)

        enum class AmountInputStatus {
            DEFAULT, ERROR, HELPER
        }
    }

    /**
     * Must run inside composition. transferTitle may be null, and the list formatter is
     * star-projected.
     */
    @Composable
    fun renderTransferDirectionTitle(
        transferTitle: TransferDirectionTitle?,
        componentsHolder: ProductFlowHolder,
        listFormatter: ListFormatter<*>,
    )
}
