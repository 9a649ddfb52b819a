package ru.telvoro.zalvoria.presentation.navigation

import ru.telvoro.zalvoria.presentation.ui.activity.ZalvoRiaActivity
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType

/**
 * Navigation contract for the broker details flow.
 */
interface Router {

    /**
     * Used by ZalvoRiaActivity only on a fresh start, never after state restore.
     */
    fun openInitialScreen(screenKey: BrokerScreen)
    fun openBrokerScreen(screenKey: BrokerScreen?)
    fun openUrl(url: String)
    fun openPhone(phone: String?)
    fun openSupport()
    fun openSettings()
    fun openProfile()
    fun openDocument(documentId: String, documentName: String)
    fun openScreen(requestKey: String, requestValue: BrokerScreen, investorType: InvestorType)
    fun goBack()
    fun close()

    /**
     * ZalvoRiaActivity calls this from onVisible.
     */
    fun bindActivity(activity: ZalvoRiaActivity)
}
