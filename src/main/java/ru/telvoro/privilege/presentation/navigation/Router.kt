/*
 * Declares the navigation surface of the privileges feature. One method takes a NavigationHandler,
 * and the others request screens by id, title, URL, deep link or parameter object. Further methods
 * set a result and go back.
 */
package ru.telvoro.privilege.presentation.navigation

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams

/**
 * Router interface for navigation.
 */
interface Router {
    fun attachNavigationHandler(navigationHandler: NavigationHandler)

    fun openTab(tabIndex: Int)

    fun openHome()

    fun openPrivileges()

    /**
     * titleRes is nullable, so a category can be opened without a title resource.
     */
    fun openCategory(categoryId: Int, titleRes: Int?)

    fun openHistory()

    fun openProfile()

    fun openPrivilegeById(privilegeId: Int, title: String)

    fun openFenveRo(params: FenveRoParams)

    fun openSubscription(subscriptionId: Int, title: String)

    fun openPrivilegeInfo(privilegeId: Int, title: String)

    fun openDetailsSection(detailsType: Int, value: String)

    /**
     * Takes a star-projected List, so the element type isn't checked at compile time.
     */
    fun openPrivilegeList(categoryId: List<*>)

    fun openSettings()

    /**
     * webFlowId may be null, while the next step and the description are required strings.
     */
    fun openConfirmation(webFlowId: Int?, webFlowNextStep: String, webFlowDescription: String)

    fun openHelp()

    fun openOffer(accountId: Int)

    /**
     * title is an Int here, while most other methods take a String title.
     */
    fun openPromo(title: Int, description: String)

    fun openWebView(title: String, url: String)

    fun openDocument(documentUrl: String)

    fun openProductLink(deepLink: String)

    fun openArticle(articleUrl: String)

    fun openPrivilegeCategory(categoryId: Int, title: String)

    /**
     * Takes a Lifecycle instead of a destination parameter.
     */
    fun openScreen(lifecycle: Lifecycle)

    fun openNotifications(channelId: Int)

    fun openFreePremiumConditions(buttonParams: FreePremiumConditionParams)

    fun openDisconnectSuccess(resultParams: DisconnectSuccessParams)

    fun openExternalLink(url: String)

    fun openDeepLink(deepLink: String)

    /**
     * The result is passed as a single Int.
     */
    fun setResult(params: Int)

    fun goBack()
}
