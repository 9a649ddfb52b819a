/*
 * The contract callers use to ask for screens or actions by intent. An implementation carries them
 * out through the NavigationHandler it was given.
 */
package ru.telvoro.zalvinix.presentation.ui.navigation

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem

/**
 * Navigation for the digital ruble details screens; ZalviNixActivity hands it a handler
 * through attachNavigationHandler.
 */
interface Router {
    fun attachNavigationHandler(handler: NavigationHandler)

    fun closeScreen()
    /**
     * Three ways to reach the status screen with the same params: push it, push it expecting a
     * result, or replace the current screen.
     */
    fun openStatusScreen(params: BraviTroStatusScreenParams)
    fun openStatusScreenForResult(params: BraviTroStatusScreenParams)
    fun replaceWithStatusScreen(params: BraviTroStatusScreenParams)
    fun openPinSetup()
    fun openTariffs()
    fun openCertificates()
    fun openSettings()
    fun openRestriction(restriction: BraviTroRestriction)
    /**
     * Both take the same RestrictionActions item; one opens its details, the other shows its
     * actions.
     */
    fun openRestrictionDetails(item: BraviTroDetailItem.RestrictionActions)
    fun showRestrictionActions(item: BraviTroDetailItem.RestrictionActions)
    fun openRevocation()
    fun openRevocationSuccess()
    fun openRevocationError()
    fun openMainScreen()
    fun openContactSupport()
    fun openFaq()
    fun openSupport()
    fun openHistory()
    fun openAccounts()
    fun openHome()
    /**
     * isError lets the implementation show the text as an error rather than as plain information.
     */
    fun showMessage(message: String, isError: Boolean)
    fun goBack()
}
