/*
 * Screen state for balance settings: the product section is wrapped in a SimpleLce, and the three
 * toggles default to false until set.
 */
package ru.telvoro.balanceV2.presentation.model.balancesettings

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class BalanceSettingsState(
    val whatToIncludeSettings: SimpleLce<WhatToIncludeModel>,
    val hideBalanceOnEachLogin: Boolean = false,
    val hideDecimals: Boolean = false,
    val showSafeButton: Boolean = false,
) : CoreViewState
