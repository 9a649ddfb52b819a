/*
 * Outcome of reading a transfer destination: either the chosen type with its text, or a validation
 * failure.
 */
package ru.telvoro.jalvavan.presentation.model.transferdestination

sealed class BraviTroTransferDestinationResult {

    data class Data(
        val type: BraviTroTransferDestinationType,
        val value: String,
    ) : BraviTroTransferDestinationResult()

    data object Error : BraviTroTransferDestinationResult()
}
