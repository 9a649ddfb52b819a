package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity

/**
 * Defaults apply only when a field is missing from the input, so an explicit null for actions
 * stays null instead of becoming empty.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    val operationId: String?,
    val executionDate: ZonedDateTime?,
    val transactionDate: ZonedDateTime?,
    val sourceId: String?,
    val amount: AmountEntity = AmountEntity.Default,
    val title: String,
    val category: CategoryClassificationEntity = CategoryClassificationEntity.Empty,
    val svgImage: String?,
    val type: TransactionTypeEntity?,
    val actions: List<ActionEntity>? = emptyList(),
    val details: TransactionDetails? = null,
    val operationAmount: OperationAmountEntity? = null,
) : Parcelable {
    @Serializable
    @Parcelize
    data class OperationAmountEntity(val amount: AmountEntity, val postings: List<PostingEntity> = emptyList()) :
        Parcelable {
        /**
         * A posting with no type gets UNKNOWN, but amount has no default and must be present.
         */
        @Serializable
        @Parcelize
        data class PostingEntity(
            val type: PostingTypeEntity? = PostingTypeEntity.UNKNOWN,
            val title: String = "",
            val amount: AmountEntity,
        ) : Parcelable
    }
}
