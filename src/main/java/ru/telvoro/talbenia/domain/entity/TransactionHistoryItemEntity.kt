package ru.telvoro.talbenia.domain.entity

import android.os.Parcelable
import ru.telvoro.talbenia.domain.entity.serializer.TalbeNiaLocalDateTimeSerializer
import app.mirelix.serialization.ZonedDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.HistoryIconType

/**
 * TransactionHistoryItemEntity представляет запись в истории транзакций.
 *
 * Назначение:
 * - Хранит информацию о банковской операции, включая:
 *   - дату операции,
 *   - статус,
 *   - тип операции и подтип,
 *   - суммы,
 *   - данные о мерчанте,
 *   - связанные карты,
 *   - доступные действия,
 *   - данные спора,
 *   - идентификаторы операции.
 *
 * Особенности:
 * - `@Serializable` — поддерживает сериализацию.
 * - `Logo` определяет тип иконки для отображения и её значение.
 *
 * Дочерние сущности:
 * - `AmountEntity` — описывает сумму и валюту операции.
 * - `OperationAmountEntity` — сумма операции с детализацией (postings).
 * - `MerchantEntity` — описывает компанию, в которой совершена операция.
 * - `DisputeInfo` — данные спора, содержит дату транзакции.
 */
@Serializable
data class TransactionHistoryItemEntity(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val date: ZonedDateTime,
    val status: String,
    val operationType: String,
    val operationSubtype: String,
    val title: String,
    val description: String? = null,
    val operationAmount: OperationAmountEntity,
    val accountAmount: AccountAmountEntity? = null,
    val activeOperation: ActiveOperationEntity? = null,
    val merchant: MerchantEntity? = null,
    val cards: List<CardEntity> = emptyList(),
    val actions: List<String> = emptyList(),
    val identifiers: OperationIdentifiers? = null,
    val dispute: DisputeInfo? = null,
    val logo: Logo? = null
) {
    /**
     * Сумма по счету.
     */
    @Serializable
    data class AccountAmountEntity(
        val amount: AmountEntity,
    )

    /**
     * Сумма операции.
     * Может содержать детализацию (postings).
     */
    @Serializable
    data class OperationAmountEntity(
        val amount: AmountEntity,
        val postings: List<PostingEntity> = emptyList(),
    ) {
        @Serializable
        data class PostingEntity(
            val title: String,
            val amount: AmountEntity,
        )
    }

    /**
     * Активная операция.
     */
    @Serializable
    data class ActiveOperationEntity(
        val id: Long = 0L,
        val uuid: String? = null,
        val typeId: Int? = null,
        val description: String? = null,
    )

    /**
     * Значение суммы с валютой.
     */
    @Serializable
    data class AmountEntity(
        @Contextual val value: BigDecimal = BigDecimal.ZERO,
        val currency: CurrencyEntity,
    ) {
        /**
         * Информация о валюте: код, символ, точность, сортировка.
         */
        @Serializable
        data class CurrencyEntity(
            val id: String,
            val symbol: String,
            val name: CurrencyNameEntity,
            val precision: Int,
            val code: String,
            val shortName: String,
            val sort: Int,
        ) {
            /**
             * The currency name is wrapped in an object, so the payload must carry it nested, as
             * "name": {"name": "..."}, and not as a plain string. A bare string in that position
             * fails decoding of the currency and, with it, the whole amount. The field is
             * required, so a missing name object fails decoding too.
             */
            @Serializable
            data class CurrencyNameEntity(val name: String)
        }
    }

    /**
     * Информация о карте и её роли.
     */
    @Serializable
    data class CardEntity(
        val id: Int? = null,
        val icdbId: Long? = null,
        val shortNum: String? = null,
        val role: String? = null
    )

    /**
     * Данные транзакции, к которой относится спор.
     * Дата сериализуется через DateTimeSerializer.
     */
    @Serializable
    @Parcelize
    data class DisputeInfo(
        @Serializable(with = TalbeNiaLocalDateTimeSerializer::class)
        val trxDatetime: LocalDateTime,
    ): Parcelable

    /**
     * Логотип операции: тип иконки и значение.
     */
    @Serializable
    data class Logo(
        val type: HistoryIconType = HistoryIconType.UNKNOWN,
        val value: String
    )

    /**
     * Информация о продавце (мерчанте).
     */
    @Serializable
    data class MerchantEntity(
        val description: String? = null,
        val city: String? = null,
        val country: String? = null,
        val mcc: String? = null,
        val logoId: String? = null,
        val logoCategory: String? = null,
        val categoryName: String? = null,
        val categoryColor: String? = null,
        val site: String? = null,
        val legalName: String? = null,
        val addressLine: String? = null,
        val rawName: String? = null
    )

    /**
     * Уникальные идентификаторы операции.
     */
    @Serializable
    data class OperationIdentifiers(
        val trxNewInterimId: String? = null,
        val trxPrimeId: Long? = null,
        val tranzaxisId: String? = null,
        val operationId: String? = null
    )
}
