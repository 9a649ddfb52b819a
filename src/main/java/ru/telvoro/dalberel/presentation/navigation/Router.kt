/*
 * Declares the module's navigation commands. A RouterHandler is attached through attachHandler,
 * which both activities below call with themselves from onVisible. Navigation events are exposed
 * as a SharedFlow, and the remaining methods open screens, toggle toolbar and progress controls,
 * show messages or close the flow.
 */
package ru.telvoro.dalberel.presentation.navigation

import app.config8.NavigationEvent
import app.result2.SupportPhoneItem
import kotlinx.coroutines.flow.SharedFlow
import app.viewmodel4.ProductScope
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.DocumentEntity
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen

interface Router {

    /**
     * Both activities below pass themselves here whenever their onVisible runs.
     */
    fun attachHandler(handler: RouterHandler)

    /**
     * Despite its name, returns a SharedFlow of NavigationEvent rather than a controller object.
     */
    fun getNavController(): SharedFlow<NavigationEvent>

    /**
     * Only product is required. By default the screen is not replaced, and screen and
     * source are null.
     */
    fun navigate(replace: Boolean = false, screen: BrokerScreen? = null, product: ProductScope, source: String? = null)

    fun openOnboarding()

    fun openOnboardingStart(source: String?)

    fun openDashboard()

    fun openAccount()

    fun openSuccess()

    fun openHelp()

    fun openSettings()

    fun finishFlow()

    fun openMain()

    fun setBackEnabled(enabled: Boolean)

    fun setCloseEnabled(enabled: Boolean)

    fun setToolbarVisible(enabled: Boolean)

    fun setSkipVisible(enabled: Boolean)

    /**
     * DalbeRelActivity has its own setProgressVisible with this signature, which shows or hides
     * its progress view.
     */
    fun setProgressVisible(enabled: Boolean)

    fun showMessage(message: Int, type: String)

    fun setCancelable(enabled: Boolean)

    fun showTariffs(phones: List<SupportPhoneItem>)

    fun openTariff(tariff: SelectableTariffItem)

    fun showSteps(steps: List<DocumentEntity>)

    fun openAccountValidation(account: AccountValidateEntity)

    fun openDocument(text: String?)

    fun openUrl(url: String?)

    fun openScreen(url: String)

    fun showError()

    /**
     * Takes the RepositDetails subtype specifically, so no other BrokerSecondaryScreen can be
     * passed.
     */
    fun openRepositDetails(screen: BrokerSecondaryScreen.RepositDetails)

    fun openLink(link: String)

    fun close()
}
