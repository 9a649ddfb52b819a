package ru.telvoro.norleren.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

import app.emit.model.ProductFlowHolder

import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

/**
 * Interface for displaying content on screen
 */
@Stable
interface TransferScreenContent {

    /**
     * Content for a loaded list of transfers
     */
    @Composable
    fun showTransferContent(
        transferDirectionTitle: TransferDirectionTitle,
        productFlowHolder: ProductFlowHolder,
        transfersItems: List<*>
    )

    /**
     * Placeholder content
     *
     * @param modifier modifier of the placeholder
     */
    @Composable
    fun showPlaceholder(modifier: Modifier)
}
