/*
 * Declares the navigation actions that the add-identifier screens call: opening screens, hints,
 * links and web pages, showing a message by resource id, going back, and binding to the hosting
 * AddIdentifierActivity through attachActivity.
 */
package ru.telvoro.dordalio.presentation.navigation

import ru.telvoro.dordalio.presentation.ui.activity.AddIdentifierActivity
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.SubscriptionModel

interface Router {

    fun openHome()

    fun openIdentifierList()

    fun openAddIdentifier(identifierModel: IdentifierModel, entryPoint: String)

    fun openIdentifierTypeSelection(subscriptionModel: SubscriptionModel)

    fun openHint(identifierType: String)

    fun showMessage(messageRes: Int)

    fun navigateBack()

    fun openLink(url: String)

    fun openScreen(screen: String)

    fun attachActivity(activity: AddIdentifierActivity)

    fun openSuccessScreen()

    fun openWebPage(url: String)
}
