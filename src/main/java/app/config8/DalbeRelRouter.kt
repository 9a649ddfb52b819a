/*
 * Implements the flow's Router by turning each call into one navigation action. Depending on the
 * call, it builds a fragment with an argument bundle and hands it to GlobalNavigator or
 * NavigationHelper, starts an activity through an Intent, or delegates to an injected action
 * object for PDFs, support, tariffs or deposits. Screens that take a source string receive it
 * under "SOURCE_KEY", whether as fragment arguments or an Intent extra. Its own state is small: a
 * weak reference to the last attached handler and a shared flow offered to observers.
 */
package app.config8

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.activity2.NavigationHelper
import app.intents.putPairExtra
import app.links.openAnyLink
import app.notifications.core.showSnackbar
import app.result2.SupportPhoneItem
import app.resources11.StringResources
import app.viewmodel4.ProductScope
import dalberel.res.DalbeRelStrings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.AppActions
import ru.telvoro.dalberel.BraveTroActions
import ru.telvoro.dalberel.OutRouter
import ru.telvoro.dalberel.PdfViewerActions
import ru.telvoro.dalberel.RepositActions
import ru.telvoro.dalberel.SupportActions
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.domain.entity.DocumentEntity
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.dalberel.presentation.navigation.RouterHandler
import ru.telvoro.dalberel.presentation.ui.activity.DalbeRelActivity
import ru.telvoro.dalberel.presentation.ui.activity.BrokerPromoOnboardingActivity
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelClosedFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelConfirmStepFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelDocumentsFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelFinalStepFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelInProgressFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelStartFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelTariffSelectFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelValidationAlertFragment
import ru.telvoro.dalberel.presentation.ui.fragment.StartErrorFragment
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import java.lang.ref.WeakReference

internal class DalbeRelRouter(
    private val navigator: GlobalNavigator,
    private val applicationLauncher: ApplicationLauncher,
    private val context: Context,
    private val pdfViewerActions: PdfViewerActions,
    private val appActions: AppActions,
    private val supportActions: SupportActions,
    private val resourceManager: ResourceManager,
    private val outRouter: OutRouter,
    private val braveTroActions: BraveTroActions,
    private val repositActions: RepositActions
) : Router {
    /**
     * Assigned from NotificationInteractor itself rather than injected, so every router instance
     * uses that same single object.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor
    /**
     * Held weakly so the router does not keep a handler alive on its own. It stays empty until
     * attachHandler runs.
     */
    private var handlerRef = WeakReference<RouterHandler?>(null)
    /**
     * Created with no replay and no extra buffer, so an emission made while nobody collects is
     * lost, and a late collector sees nothing emitted earlier.
     */
    private val eventFlow = MutableSharedFlow<NavigationEvent>()

    override fun openDashboard() {
        // Builds a mail-compose Intent whose recipient, subject and body all come from string
        // resources. The body is formatted with the app version.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            val resourceManagerMsg = resourceManager.getFormattedString(
                DalbeRelStrings.zalvoria_support_email_body,
                appActions.appVersion
            )
            val mailTo = resourceManager.getString(DalbeRelStrings.dalberel_support_email_address)
            val subject = resourceManager.getString(DalbeRelStrings.dalberel_support_email_subject)
            // appendQueryParameter percent-encodes the subject and body, so spaces or ampersands
            // in the resource text cannot break the mailto URI.
            data = Uri.parse("mailto:$mailTo").buildUpon()
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("body", resourceManagerMsg)
                .build()
        }

        // When no installed app resolves the Intent, the method does nothing and shows no message.
        // The check keeps an unresolvable Intent from being launched.
        if (intent.resolveActivity(context.packageManager) != null) {
            navigator.openActivityWithDefaults(intent)
        }
    }

    override fun navigate(
        isInitialError: Boolean,
        navigateTo: BrokerScreen?,
        mode: ProductScope,
        source: String?
    ) {
        // bundleOf throws IllegalArgumentException at runtime if the BrokerScreen value is of a
        // type a Bundle cannot hold. The mode is stored by its enum name, so the reader must map
        // the string back. A null navigateTo or source is stored as a null value.
        val fragment = StartErrorFragment().apply {
            arguments = bundleOf(
                "INITIAL_BROKER_SCREEN_KEY" to navigateTo,
                "ERROR_SCREEN_MODE_KEY" to mode.name,
                "SOURCE_KEY" to source
            )
        }
        // An initial error goes through navigateToFragmentWithSet, the same call
        // openOnboardingStart uses for its root screen. Any other error is pushed with
        // navigateToFragment with both flags false.
        if (isInitialError) {
            navigator.navigateToFragmentWithSet(fragment, null)
        } else {
            navigator.navigateToFragment(fragment, false, false)
        }
    }

    override fun openSettings() {
        // A fresh DalbeRelInProgressFragment is shown as a dialog on every call, so repeated calls
        // create repeated instances.
        NavigationHelper.showDialogFragment(navigator, DalbeRelInProgressFragment())
    }

    override fun openOnboarding() {
        // Hands off to another application, identified by package name, through the launcher
        // together with the navigator.
        applicationLauncher.launchNewBankApplication("ru.telvoro.investment", navigator)
    }

    override fun openOnboardingStart(source: String?) {
        // The start screen becomes the flow's root, and gets the source under the same SOURCE_KEY
        // as the other screens of this flow.
        val fragment = DalbeRelStartFragment().apply {
            arguments = bundleOf("SOURCE_KEY" to source)
        }
        navigator.navigateToFragmentWithSet(fragment, null)
    }

    override fun openHelp() {
        navigator.openHelpMessage()
    }

    override fun setProgressVisible(isVisible: Boolean) {
        navigator.setCommonProgressVisible(isVisible)
    }

    override fun setToolbarVisible(visible: Boolean) {
        // The visible flag is not applied to a toolbar here. It only becomes the third argument of
        // showFragment, alongside a new DalbeRelFinalStepFragment.
        NavigationHelper.showFragment(navigator, DalbeRelFinalStepFragment(), visible, false)
    }

    override fun setSkipVisible(visible: Boolean) {
        // Same pattern as setToolbarVisible, but with a new DalbeRelConfirmStepFragment.
        NavigationHelper.showFragment(navigator, DalbeRelConfirmStepFragment(), visible, false)
    }

    override fun openUrl(source: String?) {
        val fragment = DalbeRelTariffSelectFragment().apply {
            arguments = Bundle().apply {
                // The tariff selection screen opened from here always asks for its appearance
                // animation.
                putBoolean("SHOW_ANIMATION_WHEN_APPEAR_KEY", true)
                // The same SOURCE_KEY name is used for StartErrorFragment and
                // DalbeRelActivity, so the receiving side reads one key whichever way it
                // was opened.
                putString("SOURCE_KEY", source)
            }
        }
        // Passes false as the third argument, whereas showSteps and openTariff pass true.
        NavigationHelper.showFragment(navigator, fragment, false, false)
    }

    override fun openScreen(url: String) {
        navigator.handleFragmentNavigation(url)
    }

    override fun close() {
        navigator.clearBackStack()
    }

    override fun setCancelable(visible: Boolean) {
        // Differs from setCloseEnabled only in the state it passes, Closing instead of Closed. The
        // flag goes into newInstance.
        NavigationHelper.showDialogFragment(navigator, DalbeRelClosedFragment.newInstance(BrokerAccountState.Closing, visible))
    }

    override fun setCloseEnabled(visible: Boolean) {
        NavigationHelper.showDialogFragment(navigator, DalbeRelClosedFragment.newInstance(BrokerAccountState.Closed, visible))
    }

    override fun setBackEnabled(visible: Boolean) {
        val intent = Intent(context, BrokerPromoOnboardingActivity::class.java)
        if (visible) {
            // Assigning flags replaces every other flag, so NEW_TASK is the only one set when
            // visible is true. When visible is false, no flag is set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The same boolean also travels as an extra, so the started activity can tell which case
        // launched it.
        intent.putExtra("SHOW_MAIN_SCREEN_KEY", visible)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun showSteps(documents: List<DocumentEntity>) {
        val fragment = DalbeRelDocumentsFragment().apply {
            // The whole list is stored as one value under documents_key. bundleOf fails at runtime
            // if the list's actual type is not one a Bundle can store.
            arguments = bundleOf("documents_key" to documents)
        }
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun showMessage(position: Int, url: String) {
        // The position is used as a string resource ID, and getString throws if it is not one. For
        // example, a title of "Terms" produces the file name "Terms.pdf", with the title shown
        // alongside.
        val title = context.getString(position)
        pdfViewerActions.openPdf(url, "$title.pdf", title)
    }

    override fun showTariffs(phones: List<SupportPhoneItem>) {
        supportActions.sendSupportRequest(phones)
    }

    override fun showError() {
        // The snackbar text is the generic error string. Its style and its content are both
        // supplied as custom composables.
        notificationInteractor.showSnackbar(
            text = resourceManager.getString(StringResources.generic_error_msg),
            notificationStyle = Notification.Style.Custom {
                CreateChatMessageBody()
            },
            content = {
                GenericErrorContent()
            }
        )
    }

    override fun openSuccess() {
        // Both openSuccess and finishFlow end in the same closeFlow call.
        appActions.closeFlow()
    }

    override fun finishFlow() {
        appActions.closeFlow()
    }

    override fun openMain() {
        supportActions.openSupportChat()
    }

    override fun openRepositDetails(brokerScreen: BrokerSecondaryScreen.RepositDetails) {
        // The fragment is built by repositActions from the screen's source. It is pushed the same
        // way as a non-initial error.
        val fragment = repositActions.createFragment(brokerScreen.source)
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openDocument(from: String?) {
        val intent = Intent(context, DalbeRelActivity::class.java)
        // from may be null and is still written under SOURCE_KEY.
        intent.putPairExtra("SOURCE_KEY" to from)
        navigator.openActivityWithDefaults(intent)
    }

    override fun openTariff(tariff: SelectableTariffItem) {
        // Passes both the tariff and its selected state, so the created fragment knows whether
        // this tariff is the chosen one.
        val fragment = braveTroActions.createTariffFragment(
            tariff.tariff,
            tariff.selected
        )
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openLink(phone: String) {
        // The phone string is handed unchanged to openAnyLink as the link to open.
        context.openAnyLink(phone)
    }

    override fun openAccountValidation(validateEntity: AccountValidateEntity) {
        val fragment = DalbeRelValidationAlertFragment().apply {
            arguments = bundleOf("VALIDATE_ENTITY" to validateEntity)
        }
        NavigationHelper.showDialogFragment(navigator, fragment)
    }

    override fun getNavController(): SharedFlow<NavigationEvent> {
        // asSharedFlow returns a read-only view, so callers can collect events but cannot emit
        // them.
        return eventFlow.asSharedFlow()
    }

    override fun openAccount() {
        navigator.openAccount()
    }

    override fun attachHandler(routerHandler: RouterHandler) {
        // A later call replaces the earlier reference. The handler is also registered as the
        // navigator's root handler, with the flag set to true.
        handlerRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

}
