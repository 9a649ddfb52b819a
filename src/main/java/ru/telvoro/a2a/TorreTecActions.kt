package ru.telvoro.a2a

import androidx.compose.runtime.Composable
import app.bridge3.AmountInputBridge
import app.emit.model.ProductFlowHolder
import app.util2.ListFormatter
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

interface TorreTecActions {

    val formState: AmountInputBridge

    /**
     * As a fun interface it can be given as a lambda on the error flag. The nested enum is not
     * part of its single method.
     */
    fun interface AmountInputActions {
        fun setErrorState(isError: Boolean)

        enum class AmountInputStatus {
            DEFAULT, ERROR, HELPER
        }
    }

    /**
     * Composable, so it may only be called from another composable function.
     */
    @Composable
    fun renderTransferDirectionTitle(
        transferTitle: TransferDirectionTitle?,
        componentsHolder: ProductFlowHolder,
        listFormatter: ListFormatter<*>,
    )
}
