package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransactionEntity(
    val id: String,
    val title: String,
    @Contextual
    val amount: BigDecimal,
    @SerialName("category_id")
    val categoryId: Long,
    val currency: String,
    val date: String,
    @SerialName("has_cashback")
    val hasCashback: Boolean,
    @SerialName("category_name")
    val categoryName: String,
    val cashback: CashbackEntity? = null
) : Parcelable {

    /**
     * Only status is required; every other field becomes null when its key is absent.
     */
    @Serializable
    @Parcelize
    data class CashbackEntity(
        val status: String,
        @Contextual
        val amount: BigDecimal? = null,
        val symbol: String? = null,
        val type: String? = null,
        val cashbackDeadlineInfo: String? = null,
        val cashbackTypeDescription: String? = null
    ) : Parcelable
}
