/*
 * Serializable value class wrapping a transaction details model, which kotlinx.serialization
 * encodes as the bare model.
 */
package app.navigation5

import kotlin.jvm.JvmInline

import kotlinx.serialization.Serializable

import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel

/**
 * The wrapped model type must itself be serializable for this to compile.
 */
@Serializable
@JvmInline
value class TransactionDetails(
    val model: TransactionDetailsModel
)
