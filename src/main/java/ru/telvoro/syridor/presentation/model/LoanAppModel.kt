package ru.telvoro.syridor.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.Date

import ru.telvoro.businessmodel.currency.Currency

/**
 * Объект представления заявки на кредит.
 * @param id Идентификатор заявки.
 * @param initialAmount Сумма кредита, который активируется.
 * @param currency Валюта сумма кредита, который активируется.
 * @param effectiveRate Ставка по кредиту, выбранная пользователем.
 * @param rate "Плавающая" ставка по кредиту, установленная банком для пользователя.
 * @param term Срок кредита.
 */
@Parcelize
data class LoanAppModel(
    var currency: Currency,
    var day: Int,
    var effectiveRate: Double,
    val expire: Date,
    val firstPayment: Date,
    var id: String,
    var initialAmount: Double,
    val lastPayment: Date,
    var monthlyPayment: Double,
    var rate: Double,
    var term: Int,
    var name: String? = null,
    var type: String,
    var imageUrl: String,
    var shortDescription: String
) : Parcelable
