/*
 * Holds one personal loan offer's conditions as an immutable value that can be passed between
 * Android components as a Parcelable and encoded or decoded with kotlinx.serialization. Amounts
 * and rates go through a custom BigDecimal serializer, and dates through custom date and date-time
 * serializers.
 */
package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.serializers.BigDecimalSerializer
import app.serializers.LocalDateSerializer
import app.serializers.LocalDateTimeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanDocumentEntity
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Only optionPack, upSaleConditions and signDate are nullable, and no property has a default, so
 * kotlinx decoding fails when any field is absent. The upsale key is "upsaleConditionsRonlineDto"
 * for both Gson and kotlinx, independent of the property name.
 */
@Parcelize
@Serializable
data class MiroVanV2PersonalLoanConditionsEntity(
    val offerId: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val term: Int,
    @Serializable(with = BigDecimalSerializer::class)
    val rate: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val effectiveRate: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val monthlyPayment: BigDecimal,
    val monthlyPaymentDay: Int,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expireTime: LocalDateTime,
    @Serializable(with = LocalDateSerializer::class)
    val firstPaymentDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val lastPaymentDate: LocalDate,
    val insurance: Boolean,
    @Serializable(with = BigDecimalSerializer::class)
    val cynoNorPayment: BigDecimal,
    val optionPack: MiroVanV2OptionPackEntity?,
    val documents: List<MiroVanDocumentEntity>,
    @SerializedName("upsaleConditionsRonlineDto")
    @SerialName("upsaleConditionsRonlineDto")
    val upSaleConditions: MiroVanV2UpSaleConditionsEntity?,
    @Serializable(with = LocalDateTimeSerializer::class)
    val signDate: LocalDateTime?
) : Parcelable
