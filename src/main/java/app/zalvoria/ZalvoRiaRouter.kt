/*
 * Turns broker navigation requests into calls on a GlobalNavigator and on a set of feature action
 * interfaces. Most methods follow one of three patterns: hide every open bottom sheet and then
 * push a fragment, show a fragment as an edge-to-edge bottom sheet, or hand the request to an
 * actions object. openBrokerScreen is the main entry for deep links: it opens the main broker
 * screen and then dispatches the requested secondary screen. bindActivity should run before
 * navigation that needs the activity, since it registers that activity as the navigator's root
 * handler.
 */
package app.zalvoria

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import zalvoria.app.StringResources
import app.dispatch9.CoroutinesDispatcherProvider
import java.lang.ref.WeakReference
import app.notifications.core.showSnackbar
import app.resources11.StringResources as ResString
import app.activity2.showFragment
import app.activity2.startActivity
import ru.telvoro.zalvoria.AddressActions
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.AuthSettingsActions
import ru.telvoro.zalvoria.SyviMexScreenRouter
import ru.telvoro.zalvoria.DraneViaActions
import ru.telvoro.zalvoria.RenviNorActions
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.PelmeNiaActions
import ru.telvoro.zalvoria.MessagesActions
import ru.telvoro.zalvoria.NightModeActions
import ru.telvoro.zalvoria.NotificationPermissionActions
import ru.telvoro.zalvoria.PdfViewActions
import ru.telvoro.zalvoria.RepositActions
import ru.telvoro.zalvoria.presentation.navigation.Router
import ru.telvoro.zalvoria.presentation.ui.activity.ZalvoRiaActivity
import ru.telvoro.zalvoria.presentation.ui.fragment.BrokerSettingsFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.BrokerSupportInfoFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingBrokerAccountFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.settings.BrokerNotificationsFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.settings.BrokerQuikFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.settings.BrokerSupportFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.settings.DisableAccountFragment
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.BrokerOrderTab
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import app.coroutines12.CoroutineScopeUtils.createScope
import app.service.TokenCache

/**
 * sessionManager is a plain constructor parameter and is not kept as a property.
 * notificationInteractor falls back to NotificationInteractor.defaults when no instance is passed
 * in.
 */
class ZalvoRiaRouter(
    internal val navigator: GlobalNavigator,
    internal val context: Context,
    private val draneViaActions: DraneViaActions,
    private val renviNorActions: RenviNorActions,
    private val appActions: AppActions,
    private val syviMexScreenRouter: SyviMexScreenRouter,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val authSettingsActions: AuthSettingsActions,
    internal val pelmeNiaActions: PelmeNiaActions,
    internal val crashlytics: Crashlytics,
    internal val addressActions: AddressActions,
    private val repositActions: RepositActions,
    private val configActions: ConfigActions,
    sessionManager: TokenCache,
    private val pdfViewActions: PdfViewActions,
    internal val nightModeActions: NightModeActions,
    private val messagesActions: MessagesActions,
    private val notificationPermissionActions: NotificationPermissionActions,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    ) : Router {

    private var sessionState = createScope(dispatcherProvider.mainDispatcher)
    /**
     * Holds no activity until bindActivity runs; the weak reference lets the activity be collected
     * while the router still exists.
     */
    private var routerHandler: WeakReference<ZalvoRiaActivity?> = WeakReference<ZalvoRiaActivity?>(null)

    /**
     * Each call replaces the previously bound activity and registers the new one as the
     * navigator's root handler.
     */
    override fun bindActivity(routerHandler: ZalvoRiaActivity) {
        this.routerHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    /**
     * Shows the broker settings sheet rather than dismissing anything; openBrokerScreen routes
     * BrokerSecondaryScreen.Settings here.
     */
    override fun close() {
        with(navigator) {
            showBottomSheet(BrokerSettingsFragment(), BottomDialogParams(isEnableEdgeToEdge = true))
        }
    }

    /**
     * Starts a new ZalvoRiaActivity; the receiving side has to read the same three keys,
     * "screen_key", "iic_key" and "type_key".
     */
    override fun openScreen(iic: String, brokerScreen: BrokerScreen, type: InvestorType) {
        navigator.startActivity(Intent(context, ZalvoRiaActivity::class.java).apply {
            putExtra("screen_key", brokerScreen)
            putExtra("iic_key", iic)
            putExtra("type_key", type)
        })
    }

    /**
     * A null phone shows the internal server error text in the snackbar instead; the action lambda
     * does nothing.
     */
    override fun openPhone(phone: String?) {
        notificationInteractor.showSnackbar(
            subtitle = phone ?: resourceManager.getString(ResString.error_server_internal),
            style = Notification.Style.Custom { null },
            action = { }
        )
    }


    /**
     * Going back is handled by opening the portfolio through appActions, not by popping the
     * navigator's stack.
     */
    override fun goBack() {
        appActions.openPortfolio()
    }

    /**
     * The extension is appended for the file argument while the bare name goes as the last
     * argument, e.g. "report" gives "report.pdf" and "report".
     */
    override fun openDocument(url: String, fileName: String) {
        pdfViewActions.openPdf(url, "$fileName.pdf", fileName)
    }

    /**
     * The iic is not treated as a URL. Open sheets are closed first, and then the portfolio tab
     * for that iic is opened as an investor.
     */
    override fun openUrl(iic: String) {
        with(navigator) {
            hideAllBottomSheets()
            syviMexScreenRouter.openScreen(iic, SyviMexTabScreen.PortfolioTab(), InvestorType.Investor)
        }
    }

    override fun openSupport() {
        appActions.openSupport()
    }

    // Opens the main broker screen first, then the requested secondary screen on top of it
    override fun openBrokerScreen(screen: BrokerScreen?) {
        // The iic is always empty here. A null screen becomes PortfolioTab and ends in the else
        // branch below. Any other screen, secondary ones included, is passed on as is; for
        // Withdraw, for example, this call runs first and renviNorActions.openWithdrawal()
        // follows.
        syviMexScreenRouter.openScreen("", screen ?: SyviMexTabScreen.PortfolioTab(), InvestorType.Investor)
        when (screen) {
            BrokerSecondaryScreen.Refill -> draneViaActions.openRefill(InvestorType.Investor)
            BrokerSecondaryScreen.Withdraw -> renviNorActions.openWithdrawal()
            BrokerSecondaryScreen.NotificationSettings -> openNotifications()
            BrokerSecondaryScreen.ChangeTariff -> openChangeTariff()
            BrokerSecondaryScreen.Quick -> openQuik()

            is BrokerSecondaryScreen.RepositDetails -> if(configActions.isFeatureEnabled()) {
                openRepositDetails(screen.source.orEmpty())
            }

            // Settings reuses close(), which shows the settings bottom sheet.
            BrokerSecondaryScreen.Settings -> close()
            is BrokerSecondaryScreen.HistoryTab -> {
                // params may be null, in which case an empty source is passed on to openOrderTab.
                val operationSource = screen.params?.source

                with(navigator) {
                    hideAllBottomSheets()
                    appActions.openOrderTab(
                        BrokerOrderTab.History(screen.filter),
                        operationSource.orEmpty()
                    )
                }
            }

            is BrokerSecondaryScreen.OrdersTab -> {
                // Works like HistoryTab but opens the Orders tab, which takes no filter.
                val operationSource = screen.params?.source

                with(navigator) {
                    hideAllBottomSheets()
                    appActions.openOrderTab(
                        BrokerOrderTab.Orders,
                        operationSource.orEmpty()
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Pushes the support fragment with online calls not force-disabled, using the same two
     * showFragment flags as the other fragment-pushing methods.
     */
    override fun openSettings() {
        navigator.showFragment(
            BrokerSupportFragment().apply {
                this.arguments = bundleOf(
                    "ARG_FORCE_DISABLE_ONLINE_CALL" to false
                )
            },
            true,
            false
        )
    }

    /**
     * Closes any open bottom sheets before pushing the fragment, as the other fragment-pushing
     * methods here do.
     */
    override fun openProfile() {
        with(navigator) {
            hideAllBottomSheets()
            showFragment(BrokerSupportInfoFragment(), true, false)
        }
    }

    /**
     * The only method besides close() that shows a bottom sheet, and it leaves existing sheets
     * open.
     */
    fun openDisableAccount() {
        with(navigator) {
            showBottomSheet(DisableAccountFragment(), BottomDialogParams(isEnableEdgeToEdge = true))
        }
    }

    fun openCloseAccount() {
        with(navigator) {
            hideAllBottomSheets()
            showFragment(ClosingBrokerAccountFragment(), true, false)
        }
    }

    /**
     * The message fragment is requested with the settings id.
     */
    fun openNoteSettings() {
        with(navigator) {
            hideAllBottomSheets()
            showFragment(messagesActions.getMessageFragment(BriviNexIds.SETTINGS), true, false)
        }
    }

    /**
     * The info URL string is shown through the navigator's error-message display instead of being
     * opened.
     */
    fun openInfoUrl() {
        with(navigator) {
            hideAllBottomSheets()
            showErrorMessage(context.getString(StringResources.zalvoria_settings_info_url))
        }
    }

    fun openNotifications() {
        with(navigator) {
            hideAllBottomSheets()
            showFragment(BrokerNotificationsFragment(), true, false)
        }
    }

    fun openQuik() {
        with(navigator) {
            hideAllBottomSheets()
            showFragment(BrokerQuikFragment(), true, false)
        }
    }

    /**
     * Only bottom sheets are hidden; the back stack is left alone, unlike goBack2.
     */
    fun resetStack() {
        navigator.hideAllBottomSheets()
    }

    /**
     * Opens tariffs through appActions.
     */
    fun runAppAction() {
        appActions.openTariffs()
    }

    /**
     * Fires a repeat of the repo operation with the given source; openBrokerScreen calls it only
     * when the feature flag is on.
     */
    fun openRepositDetails(source: String) {
        repositActions.repeatOperation(source)
    }

    /**
     * Reached for BrokerSecondaryScreen.ChangeTariff, and it opens the operations screen through
     * appActions.
     */
    fun openChangeTariff() {
        with(navigator) {
            hideAllBottomSheets()
            appActions.openOperations()
        }
    }


    /**
     * Closes any open sheets, then opens the wallet through appActions.
     */
    fun openAppSection() {
        with(navigator) {
            hideAllBottomSheets()
            appActions.openWallet()
        }
    }

    /**
     * Passes the screen straight to appActions without opening the main broker screen first,
     * unlike openBrokerScreen.
     */
    override fun openInitialScreen(brokerScreen: BrokerScreen) {
        appActions.openBrokerScreen(brokerScreen)
    }

    /**
     * The URL is shown as message text and is not opened.
     */
    fun openUrl2(url: String) {
        with(navigator) {
            showErrorMessage(url)
        }
    }

    /**
     * Clears the navigator's back stack, whereas goBack opens the portfolio.
     */
    fun goBack2() {
        navigator.clearBackStack()
    }
}
