/*
 * Models operation history detail records. There is one sealed subclass per kind: fund, strategy
 * profile definition, strategy, and one that has only the shared fields. Every subclass overrides
 * the same eight abstract properties. Callers can therefore read the id, type, status, texts,
 * dates and documents flag without knowing the kind, and use an exhaustive when on the subclass
 * for the rest. Amounts are held as Cost pairs, which the fund and strategy records embed through
 * the movement helper types.
 */
package ru.telvoro.zennelio.domain.entity

import app.serializers.LocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.businessmodel.currency.Currency

/**
 * Values of the base type are encoded and decoded through CylaFenHistoryDetailsSerializer. Each
 * subclass also has its own generated serializer.
 */
@Serializable(with = CylaFenHistoryDetailsSerializer::class)
sealed class CylaFenHistoryDetails {
    abstract val id: String
    abstract val operationType: OperationHistoryType
    abstract val operationStatus: OrderStatus
    abstract val title: String
    abstract val subTitle: String

    /**
     * Each subclass reads and writes this value through LocalDateTimeSerializer; the abstract
     * declaration itself names no serializer.
     */
    abstract val createAt: LocalDateTime

    /**
     * Nullable, and every subclass defaults it to null, so input without this key still decodes.
     */
    abstract val executedAt: LocalDateTime?

    abstract val hasDocuments: Boolean

    @Serializable
    data class Cost(
        @Contextual val value: BigDecimal,
        val currency: Currency
    )

    @Serializable
    data class FundMovementPartial(
        val fundName: String,
        val issuer: String,
        val accountNum: String,
        @Contextual val countShare: BigDecimal,
        val cost: Cost,
        val costShare: Cost,
    )

    /**
     * Both strategy record kinds use this type to carry a name and an amount.
     */
    @Serializable
    data class StrategyTmMovementPartial(
        val strategyName: String,
        val cost: Cost,
    )

    /**
     * Both fields default to null, so an empty object decodes to a meta with neither value set.
     */
    @Serializable
    data class StrategyDefinitionProfileMeta(
        val contractNumber: String? = null,
        val profile: String? = null,
    )

    /**
     * movement is required, while target may be left out of the input and is then null.
     */
    @Serializable
    data class FundHistoryDetails(
        override val id: String,
        override val operationType: OperationHistoryType,
        override val operationStatus: OrderStatus,
        override val title: String,
        override val subTitle: String,
        @Serializable(LocalDateTimeSerializer::class)
        override val createAt: LocalDateTime,
        @Serializable(LocalDateTimeSerializer::class)
        override val executedAt: LocalDateTime? = null,
        override val hasDocuments: Boolean,
        val movement: FundMovementPartial,
        val target: FundMovementPartial? = null,
    ) : CylaFenHistoryDetails()


    @Serializable
    data class StrategyDefinitionProfileDetails(
        override val id: String,
        override val operationType: OperationHistoryType,
        override val operationStatus: OrderStatus,
        override val title: String,
        override val subTitle: String,
        @Serializable(LocalDateTimeSerializer::class)
        override val createAt: LocalDateTime,
        @Serializable(LocalDateTimeSerializer::class)
        override val executedAt: LocalDateTime? = null,
        override val hasDocuments: Boolean,
        val movement: StrategyTmMovementPartial,
        val meta: StrategyDefinitionProfileMeta,
    ) : CylaFenHistoryDetails()

    @Serializable
    data class StrategyTmHistoryDetails(
        override val id: String,
        override val operationType: OperationHistoryType,
        override val operationStatus: OrderStatus,
        override val title: String,
        override val subTitle: String,
        @Serializable(LocalDateTimeSerializer::class)
        override val createAt: LocalDateTime,
        @Serializable(LocalDateTimeSerializer::class)
        override val executedAt: LocalDateTime? = null,
        override val hasDocuments: Boolean,
        val movement: StrategyTmMovementPartial,
    ) : CylaFenHistoryDetails()

    /**
     * Carries no fields beyond the shared ones.
     */
    @Serializable
    data class IIAHistoryDetails(
        override val id: String,
        override val operationType: OperationHistoryType,
        override val operationStatus: OrderStatus,
        override val title: String,
        override val subTitle: String,
        @Serializable(LocalDateTimeSerializer::class)
        override val createAt: LocalDateTime,
        @Serializable(LocalDateTimeSerializer::class)
        override val executedAt: LocalDateTime? = null,
        override val hasDocuments: Boolean,
    ) : CylaFenHistoryDetails()
}
