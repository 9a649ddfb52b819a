package ru.telvoro.miredor.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a missing value stays null. Dates need LocalDateSerializer because
 * kotlinx.serialization has no built-in LocalDate serializer.
 */
@Serializable
@Parcelize
data class LoanPropertiesEntity(
    // Дата ближайшего платежа
    @Serializable(with = LocalDateSerializer::class)
    val nextPaymentDate: LocalDate?,
    // Сумма ближайшего платежа
    val nextPaymentAmount: MoneyEntity?,
    // Дата закрытия
    @Serializable(with = LocalDateSerializer::class)
    val closingDate: LocalDate?,
    // Ежемесячный платеж
    val monthlyPayment: MoneyEntity?,
    // Общая сумма кредита
    val totalAmount: MoneyEntity?,
    // Оставшаяся задолженность
    val outstandingAmount: MoneyEntity?,
    // Сумма процентов
    val interestAmount: MoneyEntity?
) : Parcelable
