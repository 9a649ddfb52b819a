/*
 * Screen state: the fragment shows iic as the toolbar description, title as the toolbar title and
 * currentTab as the page; type feeds the portfolio page.
 */
package ru.telvoro.brokerromainscreen.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.mvvm.CoreViewState

data class IxtaBexState(
    val iic: String,
    @StringRes val title: Int,
    val type: InvestorType,
    val currentTab: BrokerTabType
) : CoreViewState
