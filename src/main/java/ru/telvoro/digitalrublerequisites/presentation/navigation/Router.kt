/*
 * Declares the navigation and feedback calls that screens in the requisites feature make. They
 * cover opening screens with the data they show, showing messages, notifications and phone or
 * email errors, hiding progress, copying text, and going back or closing screens.
 */
package ru.telvoro.digitalrublerequisites.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport

interface Router {
    /**
     * The requisites activity calls this from onNavigationAttached and passes in its own
     * NavigationHandler.
     */
    fun attachNavigation(navigationHandler: NavigationHandler)
    fun openMain()
    fun openPassport(passport: BraviTroPassport)
    fun openAddress(address: BraviTroAddress)
    fun openAddPhone(phoneNumber: String)
    fun openEditPhone(phoneNumber: String)
    fun openPhoneNumber(phoneNumber: String)
    fun openAddEmail(email: String)
    fun openEditEmail(email: String)
    fun openEmail(email: String)
    fun openStatus(params: BraviTroStatusScreenParams)
    /**
     * Two overloads: this one takes an Int resource id, and the next one takes ready text.
     */
    fun showMessage(messageResId: Int)
    fun showMessage(message: String)
    fun showNotification(message: String, isNegative: Boolean)
    fun showPhoneError(message: String, needShowSupportLink: Boolean)
    fun showEmailError(message: String, needShowSupportLink: Boolean)
    fun hideProgress()
    fun copyToClipboard(textToCopy: String)
    fun back()
    fun closeConfirmation()
    fun closeEmailScreen()
    fun closeAll()
    fun clearBackStack()
    fun close()
}
