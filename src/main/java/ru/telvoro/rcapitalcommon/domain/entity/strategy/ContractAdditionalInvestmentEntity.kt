package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.money.Money

/** Настройки пополнения договора. */
@Parcelize
data class ContractAdditionalInvestmentEntity(
    /** Доступно ли пополнение. */
    val available: Boolean,

    /** Минимальная сумма пополнения. */
    val minimum: Money?,

    /** Максимальная сумма пополнения. */
    val maximum: Money?,

    /** Минимальная сумма пополнения в рублевом выражении. */
    val minimumRub: Money?,

    /** Максимальная сумма пополнения в рублевом выражении. */
    val maximumRub: Money?,

    /** Задолженность. */
    val debt: Money?
) : Parcelable
