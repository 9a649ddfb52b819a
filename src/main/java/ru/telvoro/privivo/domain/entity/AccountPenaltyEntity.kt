/*
 * Holds a penalty against accounts as an immutable value that can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable, with nested types
 * for its proceeding, base document and per-account amounts.
 */
package ru.telvoro.privivo.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccountPenaltyEntity(
    @Contextual
    val amount: BigDecimal,
    val baseDocument: BaseDocumentEntity?,
    val initiator: String?,
    val executionProceeding: ExecutionProceedingEntity,
    val accounts: List<AccountEntity>
) : Parcelable {

    @Serializable
    @Parcelize
    data class ExecutionProceedingEntity(
        val number: String
    ) : Parcelable

    @Serializable
    @Parcelize
    data class BaseDocumentEntity(
        val number: String,
        val type: String,
        val date: String
    ) : Parcelable

    @Serializable
    @Parcelize
    data class AccountEntity(
        val cba: String,
        @Contextual
        val amount: BigDecimal
    ) : Parcelable
}
