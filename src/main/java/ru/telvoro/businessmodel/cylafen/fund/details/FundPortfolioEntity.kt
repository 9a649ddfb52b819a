/*
 * Bundles a fund portfolio snapshot, with the user's investment accounts and totals for cost,
 * investment, profit and remaining shares, so it can be passed between Android components.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.fund.FundSharesAmount
import java.math.BigDecimal

/**
 * Parcelize writes the Parcelable code from the constructor properties, so each property type must
 * be one it can write to a Parcel.
 */
@Parcelize
data class FundPortfolioEntity(
    val accounts: List<InvestmentAccountEntity>,
    val allCost: Money,
    val initialInvestment: Money,
    val profitMoney: Money,
    val profitMoneyPercent: BigDecimal,
    val shareLeft: FundSharesAmount,
    val sharePercent: BigDecimal,
) : Parcelable
