/*
 * Parcelable arguments for the strategy screen, carried in the activity intent and then in the
 * fragment bundle.
 */
package ru.telvoro.norlafen.presentation.ui.strategy

import android.os.Parcelable

import ru.telvoro.businessmodel.money.Money

import kotlinx.parcelize.Parcelize

/**
 * Параметры переданные на экран стратегии.
 */
@Parcelize
data class StrategyParams(
    val strategyId: String,
    val strategyTitle: String?,
    val strategySubtitle: String?,
    val linkId: String?,
    val contractId: String?,
    val cost: Money?,
    val showDynamics: Boolean,
    val showAbout: Boolean,
    val showContract: Boolean,
    val showOperationsHistory: Boolean,
    val quickFirstBuy: Boolean,
    val source: String?,
) : Parcelable {

    /**
     * Covers the usual case: linkId is null, all four sections are shown and quickFirstBuy is
     * false. For example, StrategyParams("1", null, null, null, null, null) shows dynamics, about,
     * contract and history.
     */
    constructor(
        strategyId: String,
        strategyTitle: String?,
        strategySubtitle: String?,
        contractId: String?,
        cost: Money?,
        source: String?,
    ) : this(
        strategyId, strategyTitle, strategySubtitle,
        null, contractId, cost,
        showDynamics = true, showAbout = true,
        showContract = true,
        showOperationsHistory = true, quickFirstBuy = false, source
    )
}
