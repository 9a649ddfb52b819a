/*
 * Describes the transfer form once it is ready to use. It holds the selectable source and
 * destination lists with their initial positions, the amount limits and input hint, the matching
 * account entities and a transfer-loading flag. It is a ScreenViewState whose equals and hashCode
 * stay the generated data-class ones over all twelve properties.
 */
package a2a.transfer.state

import app.util2.ListFormatter
import ru.telvoro.a2a.TorreTecActions.AmountInputActions.AmountInputStatus

/**
 * Состояние готовности формы к работе.
 */
data class ReadyForUseState(
    val source: List<TransferSourceItem>,
    val destination: List<TransferSourceItem>,
    val amountInputHint: String,
    val minAmount: Double,
    val maxAmount: Double?,
    val textType: AmountInputStatus,
    val initSourcePosition: Int,
    val initDestinationPosition: Int,
    val ccHints: String?,
    val sourceAccounts: List<ProductEntity>,
    val destinationAccounts: List<ProductEntity>,
    val isTransferLoading: Boolean
) : ScreenViewState() {

    /**
     * Only the four list fields go through ListFormatter.format. Other values print in their
     * default form, so a null maxAmount or ccHints appears as null.
     */
    override fun toString(): String {
        return "ReadyForUseState(source=${ListFormatter.format(source)}, " +
            "destination=${ListFormatter.format(destination)}, amountInputHint=$amountInputHint, " +
            "minAmount=$minAmount, maxAmount=$maxAmount, textType=$textType, " +
            "initSourcePosition=$initSourcePosition, initDestinationPosition=$initDestinationPosition, " +
            "ccHints=$ccHints, sourceAccounts=${ListFormatter.format(sourceAccounts)}, " +
            "destinationAccounts=${ListFormatter.format(destinationAccounts)}, " +
            "isTransferLoading=$isTransferLoading)"
    }
}
