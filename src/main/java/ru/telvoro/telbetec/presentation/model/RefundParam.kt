/*
 * Holds the amount, time, title and flags of one lounge-service transaction as a single immutable
 * value. It can be passed in an Android Parcel or encoded with kotlinx.serialization, which uses
 * the named serializers for the BigDecimal and ZonedDateTime fields.
 */
package ru.telvoro.telbetec.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.telbetec.domain.entity.IdentifiersEntity
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import app.serializers.BigDecimalSerializer
import app.serializers.ZonedDateTimeSerializer
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Fields with a default can be left out when constructing or decoding; the rest, such as
 * transactionTime and totalCount, must be supplied.
 */
@Parcelize
@Serializable
data class RefundParam(
    val serviceType: LoungeEntity.HistoryEntity.VisitEntity.ServiceType,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val transactionAmount: BigDecimal?,
    val identifiers: IdentifiersEntity? = null,
    val transactionTime: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val transactionDateTime: ZonedDateTime,
    val transactionDate: String? = null,
    val totalCount: Int,
    val title: String,
    val priceDisplay: String? = null,
    val refundDescription: String? = null,
    val confirmedOperation: Boolean,
    val boardingPassNames: List<String>? = null,
) : Parcelable
