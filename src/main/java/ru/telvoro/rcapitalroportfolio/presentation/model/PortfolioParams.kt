/*
 * Parcelable holder for portfolio balance, profit and profit percentage, used as the argument of
 * Router.openPortfolio, with parceling code generated by @Parcelize.
 */
package ru.telvoro.rcapitalroportfolio.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

import ru.telvoro.businessmodel.money.Money

@Parcelize
data class PortfolioParams(
    val balance: Money,
    val profit: Money,
    val profitPercent: BigDecimal,
) : Parcelable
