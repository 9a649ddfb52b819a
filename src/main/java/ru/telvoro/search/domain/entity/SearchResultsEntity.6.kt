package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * With default Json settings, cashback has no default value, so its key must be present even when
 * its value is null.
 */
@Serializable
data class SearchResultsEntity(
    val categoryId: String,
    val categoryName: String,
    val subCategoryId: String,
    val subCategoryName: String,
    val displayName: TextRichDataEntity,
    val displayNameWithLink: TextDataEntity,
    val description: TextRichDataEntity,
    val url: String,
    val urlData: String,
    val logoUrl: String,
    val orderOfCard: Int,
    val rates: List<SimpleIndicatorEntity>,
    val cashback: CashbackEntity?,
) {

    /**
     * Constants are matched by name during decoding, so renaming one breaks reading existing data.
     */
    enum class CashbackTypeEntity {
        MONEY,
        MILES,
    }

    enum class CashbackPeriodTypeEntity {
        CURRENT,
        PREVIOUS,
    }

    enum class CashbackStatusTypeEntity {
        PAID,
        SAVING,
        PAYOUT,
    }

    /**
     * A missing status decodes as SAVING and a missing period as null; amount and type must always
     * be present.
     */
    @Serializable
    data class CashbackEntity(
        val amount: CashbackAmountEntity,
        val type: CashbackTypeEntity,
        val period: CashbackPeriodEntity? = null,
        val status: CashbackStatusTypeEntity = CashbackStatusTypeEntity.SAVING,
    )

    @Serializable
    data class CashbackPeriodEntity(
        val type: CashbackPeriodTypeEntity,
        val value: String? = null,
    )
}
