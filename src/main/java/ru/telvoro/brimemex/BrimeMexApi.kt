/*
 * Declares two ways to open account details: from an Account with its origin screen, or from an
 * account string.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction

import accountdetails.tracking.AnalyticsScreen

interface BrimeMexApi {
    fun openDetails(account: Account, origin: AnalyticsScreen)
    /**
     * Omitted arguments become OTHER and FORCE_HISTORY_TAB; an explicit null is passed on as null,
     * since both parameters are nullable.
     */
    fun openAccountDetails(
        account: String,
        fromScreen: AnalyticsScreen? = AnalyticsScreen.OTHER,
        onLoadAction: OnLoadBrimeMexAction? = OnLoadBrimeMexAction.FORCE_HISTORY_TAB
    )
}
