package ru.telvoro.cardblockV2.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Сущность выписки
 * Содержит данные об отчетном периоде и общих показателях (задолженность, лимит, суммы операций)
 */
@Parcelize
@Serializable
data class StatementEntity(
    val id: Long = 0,
    val partitionKey: Int = 0,

    // Связь со счетом
    val accountId: Long = 0,

    // Даты отчетного периода
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate = LocalDate.now(),
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate = LocalDate.now(),

    val cba: String = "",

    // Дата платежа
    @Serializable(with = LocalDateSerializer::class)
    val dueDate: LocalDate? = null,

    // Основные суммы
    @Contextual val totalDebt: BigDecimal = BigDecimal.ZERO,
    @Contextual val creditLimit: BigDecimal = BigDecimal.ZERO,
    @Contextual val overdueAmount: BigDecimal = BigDecimal.ZERO,

    // Суммы за отчетный период
    @Contextual val totalCredit: BigDecimal = BigDecimal.ZERO,
    @Contextual val totalDebit: BigDecimal = BigDecimal.ZERO,
    @Contextual val openingOwnFunds: BigDecimal = BigDecimal.ZERO,
    @Contextual val openingBalance: BigDecimal = BigDecimal.ZERO,

    @Contextual val penalties: BigDecimal = BigDecimal.ZERO,
    @Contextual val minAmount: BigDecimal = BigDecimal.ZERO.negate(),
    @Contextual val mainDebt: BigDecimal = BigDecimal.ZERO,
    @Contextual val unpaidGracePeriodDue: BigDecimal = BigDecimal.ZERO,

    // Проценты
    @Contextual val interest: BigDecimal = BigDecimal.ZERO,
    val paymentIndicator: Int = 0, // int32

    // Собственные средства
    @Contextual val ownFunds: BigDecimal = BigDecimal.ZERO,

    @Serializable(with = LocalDateSerializer::class)
    val longGraceDueDate: LocalDate = LocalDate.now(),

    val phActivated: Int = 0, // int32
    val isCurrent: Boolean = false,
    val isPrime: Boolean = false,

    @Contextual val totalInterests: BigDecimal = BigDecimal.ZERO,
    val graceStatus: String? = null,
): Parcelable
