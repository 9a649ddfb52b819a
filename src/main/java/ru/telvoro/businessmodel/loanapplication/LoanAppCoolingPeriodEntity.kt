package ru.telvoro.businessmodel.loanapplication

import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import app.serializers.LocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanDocumentEntity

/**
 * Бизнес-модель информации о выданном кредите с коротки периодом
 */
@Serializable
@Parcelize
data class LoanAppCoolingPeriodEntity(
    /**
     * Идентификатор ЗВ/кредита
     */
    val id: String,
    /**
     * До скольки дней включительно кредит считается как имеющий короткий срок погашения
     */
    val coolingPeriod: Int,
    /**
     * Дата подписания договора
     */
    @Serializable(with = LocalDateTimeSerializer::class)
    val signDate: LocalDateTime,
    /**
     * Сумма кредита
     */
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    /**
     * Срок кредита
     */
    val term: Int,
    /**
     * Ежемесячный платеж
     */
    @Serializable(with = BigDecimalSerializer::class)
    val monthlyPayment: BigDecimal,
    /**
     * Процентная ставка
     */
    @Serializable(with = BigDecimalSerializer::class)
    val rate: BigDecimal,
    /**
     * Эффективная процентная ставка
     */
    @Serializable(with = BigDecimalSerializer::class)
    val effectiveRate: BigDecimal,
    /**
     * Список документов
     */
    val documents: List<MiroVanDocumentEntity>?,
    /**
     * Параметры продукта ПК
     */
    val personalLoanConditionsEntity: MiroVanV2PersonalLoanConditionsEntity? = null
) : Parcelable, java.io.Serializable
