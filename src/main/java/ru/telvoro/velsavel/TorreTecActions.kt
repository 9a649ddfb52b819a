/*
 * Provides the amount input actions and a composable transfer form built from a direction title, a
 * product flow holder and a list formatter. The nested AmountInputActions contract holds the
 * current amount, streams its changes, shows a message of a given kind and clears the input.
 */
package ru.telvoro.velsavel

import androidx.compose.runtime.Composable

import app.bridge3.AmountInputActionsImpl

import app.emit.model.ProductFlowHolder

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

import app.util2.ListFormatter

interface TorreTecActions {
    public fun getAmountInputActions(): AmountInputActionsImpl

    @Composable
    public fun TransferForm(
        title: TransferDirectionTitle,
        holder: ProductFlowHolder,
        formatter: ListFormatter<*>,
    ): Unit

    public interface AmountInputActions {
        public val amount: Double

        public fun observeAmount(): Flow<Double>

        public fun showMessage(info: String, messageType: AmountInputState)

        public fun clearInput(): Unit

        /**
         * Chooses how a message passed to showMessage is presented.
         */
        public enum class AmountInputState {
            DEFAULT,
            ERROR,
            HELPER,
        }
    }
}
