/*
 * Pairs a required ruble minimum with a ruble maximum that may be null.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.money.Money

@Parcelize
data class StrategyInvestmentLimitsEntity(
    val minimumRub: Money,
    val maximumRub: Money?
) : Parcelable
