/*
 * Declares the navigation calls of the refill flow: opening and closing the refill screen, and
 * opening the investor and success screens for an investor type.
 */
package ru.telvoro.dranevia.presentation.navigation

import ru.telvoro.dranevia.presentation.ui.activity.RefillActivity
import ru.telvoro.businessmodel.broker.InvestorType

interface Router {
    fun openRefillScreen(activity: RefillActivity)
    fun openInvestorScreen(investorType: InvestorType)
    fun closeRefillScreen()
    fun openSuccessScreen(investorType: InvestorType)
}
