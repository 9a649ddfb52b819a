package ru.telvoro.dalberel.presentation.navigation

import navigation.Navigator
import app.viewmodel4.ProductScope
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.ClientActivationStepEntity
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen

/**
 * Navigation commands for the onboarding flow. An activity registers itself as the handler through
 * attachHandler.
 */
interface Router {

    /**
     * Both onboarding activities call this from onVisible, passing themselves.
     */
    fun attachHandler(handler: RouterHandler)

    fun getNavController(): Navigator

    /**
     * Only product is required. By default the screen is not replaced, and screen and
     * accountNumber are null.
     */
    fun navigate(replace: Boolean = false, screen: BrokerScreen? = null, product: ProductScope, accountNumber: String? = null)

    fun openOnboarding()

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

    fun setProgressVisible(enabled: Boolean)

    fun showMessage(message: Int, type: String)

    fun setCancelable(enabled: Boolean)

    fun showTariffs(tariffs: List<SelectableTariffItem>)

    fun openTariff(tariff: SelectableTariffItem)

    fun showSteps(steps: List<ClientActivationStepEntity>)

    fun openAccountValidation(account: AccountValidateEntity)

    fun openDocument(text: String)

    fun openUrl(url: String)

    fun showError(message: String)

    fun openRepositDetails(screen: BrokerSecondaryScreen.RepositDetails)

    fun openLink(link: String)

    fun close()
}
