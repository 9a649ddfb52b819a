/*
 * Routes the welcome flow's navigation requests to injected collaborators. SSO requests are
 * forwarded to ssoActions. Screens are either pushed through NavigationHelper, shown as bottom
 * sheets or dialogs, or opened as links whose text comes from string resources. The class keeps no
 * mutable state of its own, only constructor-injected references, so its methods do not depend on
 * being called in any order.
 */
package jaldaria

import biometrics.BiometricsFragmentFactory
import app.common.util.CommonFactories
import app.ui.helpers2.ComposeUtils
import app.welcome.compose.ForkFragments
import app.activity2.NavigationHelper
import sybeza.SybeZaComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.welcome.AddressActions
import ru.telvoro.welcome.PdfActions
import ru.telvoro.welcome.PrivacyPolicyActions
import ru.telvoro.welcome.SsoActions
import ru.telvoro.welcome.SupportActions
import ru.telvoro.welcome.presentation.navigation.Router
import ru.telvoro.welcome.presentation.ui.cardorder.OrderCardWelcomeFragment
import ru.telvoro.welcome.presentation.ui.pdconsent.PDConsentFragment
import app.welcome.res.WelcomeStringIds

class WelcomeRouterImpl(
    private val ssoActions: SsoActions,
    private val pdfActions: PdfActions,
    private val navigator: GlobalNavigator,
    appActions: SupportActions,
    private val addressActions: AddressActions,
    private val resourceManager: ResourceManager,
    privacyPolicyApi: PrivacyPolicyActions
): Router {

    /**
     * appActions and privacyPolicyApi are plain constructor parameters, not properties, so they
     * are copied into private fields here; only openSupport and openPrivacyPolicy use these two
     * fields.
     */
    private val supportActions: SupportActions = appActions
    private val privacyPolicyActions: PrivacyPolicyActions = privacyPolicyApi

    override fun openLogin() {
        ssoActions.onSsoLogin()
    }

    override fun openSsoLogout() {
        ssoActions.onSsoLogout()
    }

    override fun openSsoError() {
        ssoActions.onSsoError()
    }

    override fun openSsoSuccess() {
        ssoActions.onSsoSuccess()
    }

    override fun openSsoCancel() {
        ssoActions.onSsoCancel()
    }

    override fun openCardTariffs() {
        // The third argument to showFragment is the position openFork fills with its
        // addToBackStack flag, so this screen and the others pushed with true stay on the back
        // stack.
        NavigationHelper.showFragment(navigator, CommonFactories.createTariffsFragment(), true, false)
    }

    /**
     * Both parameters are string resource ids, not text. fileName resolves to the title, which is
     * used both as the viewer title and, with ".pdf" appended, as the file name. assetName
     * resolves to the asset name. For example, a title of "Tariffs" gives the file "Tariffs.pdf".
     */
    override fun downloadPdf(assetName: Int, fileName: Int) {
        val title = resourceManager.getString(fileName)
        val name = resourceManager.getString(assetName)
        pdfActions.openPdf(name, "$title.pdf", title)
    }

    override fun closeScreen() {
        // closeScreen pops a single entry, whereas navigateBack below clears the whole back stack.
        navigator.popBackStack()
    }

    override fun openBiometricsFragment() {
        NavigationHelper.showFragment(navigator, BiometricsFragmentFactory.createFragment(), true, false)
    }

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openAddress() {
        addressActions.openAddress()
    }

    override fun popToRoot() {
        navigator.popToRoot()
    }

    override fun openOrderCard() {
        // No new fragment is created here; the stack is popped back to the entry named by
        // OrderCardWelcomeFragment's fully qualified class name.
        navigator.popBackStackTo(OrderCardWelcomeFragment::class.java.name)
    }

    override fun sybeZa() {
        // The local name aside, the fragment pushed here is the welcome fragment built by
        // SybeZaComponent.
        val orderCardWelcomeFragment = SybeZaComponent.createWelcomeFragment()
        NavigationHelper.showFragment(navigator, orderCardWelcomeFragment, true, false)
    }

    override fun openSupport() {
        // The support sheet can be dragged but hides its pull indicator, while the consent sheet
        // below fills the maximum size and cannot be dragged.
        val params = BottomDialogParams(
            isDraggable = true,
            showPullIndicator = false
        )
        navigator.showBottomSheet(supportActions.getSupportFragment(), params)
    }

    override fun openPdConsent() {
        val params = BottomDialogParams(
            takeMaxSize = true,
            isDraggable = false
        )
        navigator.showBottomSheet(PDConsentFragment(), params)
    }

    override fun openFork(addToBackStack: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            ForkFragments.createFragment(),
            addToBackStack,
            false
        )
    }

    override fun openPrivacyPolicy(asDialog: Boolean) {
        // The same fragment from privacyPolicyActions is used either way; asDialog only decides
        // whether it is shown as a dialog or pushed onto the back stack.
        val privacyPolicyFragment = privacyPolicyActions.getPrivacyPolicyFragment()
        if (asDialog) {
            NavigationHelper.showDialogFragment(navigator, privacyPolicyFragment)
        } else {
            NavigationHelper.showFragment(navigator, privacyPolicyFragment, true, false)
        }
    }

    override fun openTariffsLink() {
        // Each of the three link methods resolves a string resource to the link text and passes it
        // to navigator.openLink.
        navigator.openLink(resourceManager.getString(WelcomeStringIds.welcome_tariffs_link))
    }

    override fun openBiometricsLink() {
        navigator.openLink(resourceManager.getString(WelcomeStringIds.welcome_where_biometrics_link))
    }

    override fun openConsentDocument() {
        navigator.openLink(resourceManager.getString(WelcomeStringIds.welcome_pd_consent_link))
    }

    override fun openDefaultLegacy() {
        // This shows the fork fragment as a dialog, unlike openFork, which pushes it as a screen.
        NavigationHelper.showDialogFragment(navigator, ForkFragments.createFragment())
    }

    override fun openComposeScreen() {
        navigator.navigateToFragmentWithSet(
            fragment = ComposeUtils.newComposeFragment(),
            borrowedSet = null
        )
    }
}
