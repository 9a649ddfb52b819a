/*
 * Immutable record of one transaction-details action with its list configuration, position,
 * labels, flags and transaction date.
 */
package app.transactions.details

import java.time.ZonedDateTime
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * searchUsed defaults to true only for a CommonSearch config, unless passed explicitly.
 */
data class DetailsActionsModel(

    val transactionListConfig: TransactionListConfig,

    val position: Int,

    val type: String,

    val calendarUsed: Boolean?,

    val button: String,

    val isMaskedNumber: Boolean,

    val routeSuccess: Boolean? = null,

    val searchUsed: Boolean =
        transactionListConfig is TransactionListConfig.CommonSearch,

    val transactionDate: ZonedDateTime
)
