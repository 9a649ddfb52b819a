/*
 * Holds the view state for one transaction's details screen. It pairs a header (date, title,
 * amount, status, movement type and two invoice-button flags) with a list of body rows, each a
 * description and title pair. The header state and body rows are nested types, so the screen state
 * is built from them.
 */
package ru.telvoro.torterix.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.torterix.domain.entity.TransactionEntity

@Immutable
data class TorteRixDetailsState(
    val header: TransactionHeaderState,
    val body: List<TransactionBodyDetail>
) : CoreViewState {

    data class TransactionHeaderState(
        val date: String,
        val title: String,
        val amount: BigDecimal,
        val status: TransactionEntity.TransactionStatus,
        val movementType: TransactionEntity.TransactionMovementType,
        val showInvoiceButton: Boolean,
        val invoiceLoading: Boolean
    )

    data class TransactionBodyDetail(
        val description: String,
        val title: String
    )

    companion object {
        /**
         * Placeholder until data arrives: blank date and title, zero amount, PROCESSING status,
         * DEBIT movement, an empty body, and the invoice button shown but not loading.
         */
        val Initial = TorteRixDetailsState(
            header = TransactionHeaderState(
                date = "",
                title = "",
                amount = BigDecimal.ZERO,
                status = TransactionEntity.TransactionStatus.PROCESSING,
                movementType = TransactionEntity.TransactionMovementType.DEBIT,
                showInvoiceButton = true,
                invoiceLoading = false
            ),
            body = emptyList()
        )
    }
}
