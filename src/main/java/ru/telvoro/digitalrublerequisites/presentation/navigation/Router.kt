package ru.telvoro.digitalrublerequisites.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport

/**
 * Screen transitions for the requisites feature; the activity passes in its navigation handler
 * through attachNavigation.
 */
interface Router {
    fun attachNavigation(navigationHandler: NavigationHandler)
    fun openMain()
    fun openPassport(passport: BraviTroPassport)
    fun openAddress(address: BraviTroAddress)
    fun openDocument(id: String, isExternal: Boolean)
    fun openLink(url: String)
    fun openFile(path: String)
    fun openWebPage(url: String)
    fun openEmail(email: String)
    fun openContract(fileId: String)
    fun openSuccess()
    fun openStatus(params: BraviTroStatusScreenParams)
    fun openStep(step: Int)
    fun popBackStack()
    /**
     * The card number may be null.
     */
    fun openCardInfo(pan: String?)
    fun close()
}
