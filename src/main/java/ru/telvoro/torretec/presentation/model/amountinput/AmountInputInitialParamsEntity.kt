/*
 * Bundles the starting settings of an amount-entry screen into one Parcelable value. Every
 * property has a default, so a no-argument call gives two editable fields, a zero amount, an
 * unbounded limit and no maximum.
 */
package ru.telvoro.torretec.presentation.model.amountinput

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

import app.limits.LimitDefaults

import app.resources8.ViennaIconIds

import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.businessmodel.currency.Currency

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
data class AmountInputInitialParamsEntity(

    val isFirstAmountEditable: Boolean = true,

    val isSecondAmountEditable: Boolean = true,

    val initialAmount: Double = 0.0,

    val limitEntity: LimitEntity = LimitDefaults.UNBOUNDED_LIMIT,

    /**
     * Наибольшая возможная сумма для ввода.
     */
    val maxPossibleToEnterAmount: Double? = null,

    val currencySymbol: String = Currency.Name.RUB.symbol,

    @DrawableRes
    val swapButtonResId: Int = ViennaIconIds.vienna_icon_chevron,

    val helperUpdateEnabled: Boolean = true,

    val isCalculationByRateDisabled: Boolean = false
) : Parcelable
