/*
 * Carries one statement's dates, amounts, flags and linked card ids as an immutable value that can
 * travel both as serialized data and as an Android Parcelable. kotlinx.serialization handles the
 * text form, with dates going through LocalDateSerializer. Each BigDecimal is marked contextual,
 * so its serializer is looked up at runtime in the serializers module of the format in use.
 * Parcelize generates the parcel read and write code from the constructor properties.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so input that omits any key still decodes, and
 * the no-argument constructor yields an all-null instance. Encoding or decoding a BigDecimal fails
 * if the format's module has no contextual serializer registered for it.
 */
@Serializable
@Parcelize
data class CurrentStatementEntity(
    val id: Long? = null,
    val agreementId: String? = null,
    val agreementNumber: String? = null,
    val applicationNumber: String? = null,
    val partitionKey: Long? = null,
    val accountId: Long? = null,
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate? = null,
    val type: String? = null,
    val graceStatus: String? = null,
    val cba: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val dueDate: LocalDate? = null,
    @Contextual val totalDebt: BigDecimal? = null,
    @Contextual val creditLimit: BigDecimal? = null,
    @Contextual val overdueAmount: BigDecimal? = null,
    @Contextual val totalCredit: BigDecimal? = null,
    @Contextual val totalDebit: BigDecimal? = null,
    @Contextual val openingBalance: BigDecimal? = null,
    @Contextual val openingOwnFunds: BigDecimal? = null,
    @Contextual val minAmount: BigDecimal? = null,
    @Contextual val penalties: BigDecimal? = null,
    @Contextual val mainDebt: BigDecimal? = null,
    @Contextual val unpaidGracePeriodDue: BigDecimal? = null,
    @Contextual val interest: BigDecimal? = null,
    val paymentIndicator: Int? = null,
    @Contextual val ownFunds: BigDecimal? = null,
    @Contextual val availableBalance: BigDecimal? = null,
    @Contextual val closingBalance: BigDecimal? = null,
    @Contextual val totalInterests: BigDecimal? = null,
    @Contextual val overlimit: BigDecimal? = null,
    @Contextual val mtp: BigDecimal? = null,
    val paymentFreeMonthFlag: Boolean? = null,
    @Serializable(with = LocalDateSerializer::class)
    val longGraceDueDate: LocalDate? = null,
    val phActivated: Int? = null,
    val isCurrent: Boolean? = null,
    val isPrime: Boolean? = null,
    val linkedCardsId: List<Long>? = null
) : Parcelable
