package ru.telvoro.businessmodel.loanapplication

import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import app.serializers.LocalDateSerializer
import app.serializers.LocalDateTimeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UpSaleConditionsEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanDocumentEntity
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Описание параметров заявки.
 */
@Parcelize
@Serializable
data class LoanAppEntity(
    /** Номер дня платежа */
    var day: Int,
    /** Эффективная ставка */
    @Serializable(with = BigDecimalSerializer::class)
    val effectiveRate: BigDecimal,
    /** Дата окончания */
    @Serializable(with = LocalDateSerializer::class)
    val expire: LocalDate,
    /** Идентификатор заявки */
    var id: String,
    /** Сумма кредита */
    @Serializable(with = BigDecimalSerializer::class)
    val initialAmount: BigDecimal,
    /** Дата последнего платежа */
    @Serializable(with = LocalDateSerializer::class)
    val lastPayment: LocalDate,
    /** Сумма ежемесячного платежа */
    @Serializable(with = BigDecimalSerializer::class)
    val monthlyPayment: BigDecimal,
    /** Процентная ставка */
    @Serializable(with = BigDecimalSerializer::class)
    val rate: BigDecimal,
    /** Срок кредитования в месяцах */
    var term: Int,
    /** Наименование продукта */
    val productName: String? = null,
    /** Тип продукта */
    var type: String,
    /** General product code */
    val gpc: String?,
    /** LPC */
    val lpc: String?,
    /** Документы, которые нужно отправить в заявке */
    val documents: List<MiroVanDocumentEntity>?,
    /** ID условий */
    val conditionId: String?,
    val alternativeDocuments: List<MiroVanDocumentEntity>?,
    /** UpSale Условия */
    val upSaleConditionsEntity: MiroVanV2UpSaleConditionsEntity?,
    /** PERSONAL LOAN Условия */
    val personalLoanConditionsEntity: MiroVanV2PersonalLoanConditionsEntity? = null,
    val coolingPeriod: Int? = null,
    /** дата и время подписания кредита  */
    @Serializable(with = LocalDateTimeSerializer::class)
    val signDate: LocalDateTime? = null
) : Parcelable, java.io.Serializable
