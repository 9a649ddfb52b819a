/*
 * Drives the profile screen. Its initial view state comes from
 * MelneTiaViewState.provideInitialState, and every later user event is dispatched by handleEvent.
 * Most events become one router call. Some also send analytics through the EventBridge delegate,
 * launch system settings screens, or push fragments directly onto router.navigator. The only state
 * update happens on ResumeScreen, which refreshes the notification icon flag from the interactor.
 */
package app.zalvoria.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.bridge6.EventBridge
import app.zalvoria.ZalvoRiaRouter
import app.activity2.NavigationHelper
import broker.details.MelneTiaHolder
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.BrokerAppAmplitudeActions
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.NotificationPermissionActions
import ru.telvoro.zalvoria.RepositActions
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaEvent
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import ru.telvoro.zalvoria.presentation.ui.fragment.taxstatus.TaxStatusFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

public class MelneTiaViewModel(
    private val configActions: ConfigActions,
    private val melneTiaInteractor: MelneTiaHolder,
    private val resourceManager: ResourceManager,
    private val router: ZalvoRiaRouter,
    private val appActions: AppActions,
    private val amplitudeAnalytics: EventBridge,
    private val repositActions: RepositActions,
    private val notificationPermissionActions: NotificationPermissionActions,
    private val repository: ZalvoRiaRepository
) : BaseViewModel(
    MelneTiaViewState.provideInitialState(
        configActions,
        melneTiaInteractor,
        resourceManager,
        appActions,
        notificationPermissionActions
    )
) {

    fun handleEvent(viewEvent: MelneTiaEvent) {
        when (viewEvent) {
            is MelneTiaEvent.NotificationsClick -> router.openNotifications()
            is MelneTiaEvent.TariffChangeClick -> router.openChangeTariff()
            is MelneTiaEvent.HintClick -> router.openNoteSettings()
            is MelneTiaEvent.InfoClick -> router.openInfoUrl()
            is MelneTiaEvent.QuikClick -> router.openQuik()
            is MelneTiaEvent.AuthSettingsClick -> Unit
            is MelneTiaEvent.LogoutClick -> {
                (amplitudeAnalytics.delegate as BrokerAppAmplitudeActions).sendEvent(
                    "broker_auth_logout_click",
                    mapOf("screen" to "profile")
                )
                // Analytics is sent first; if the EventBridge delegate is not a
                // BrokerAppAmplitudeActions, the cast throws and logout never runs.
                router.logout()
            }

            is MelneTiaEvent.SurveysClick -> {
                appActions.openSupport()
            }

            is MelneTiaEvent.AppearanceClick -> {
                // Pushes the appearance fragment built by nightModeActions onto router.navigator,
                // passing the same true, false flag pair that the tax status screen uses.
                NavigationHelper.showFragment(
                    router.navigator,
                    router.nightModeActions.createAppearanceFragment(),
                    true,
                    false
                )
            }

            is MelneTiaEvent.LanguageClick -> {
                // The per-app language settings action exists only from API 33 (TIRAMISU); on
                // older versions this click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APP_LOCALE_SETTINGS
                            // A package URI carrying this app's package name tells the settings
                            // screen which app's language to show.
                            data = Uri.fromParts("package", router.context.packageName, null)
                        }
                        router.navigator.openActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                        // If no activity handles the intent, the failure is recorded through
                        // router.crashlytics instead of propagating, and the screen stays where it
                        // is.
                        router.crashlytics.recordError(RuntimeException("Cannot open system language change screen"))
                    }
                }
            }

            MelneTiaEvent.SupportClick -> router.openSupport()
            MelneTiaEvent.DisableAccountClick -> {
                // When the config debug flag is on, the click opens close-account; otherwise it
                // opens disable-account.
                if (configActions.isDebugEnabled()) router.openCloseAccount()
                else router.openDisableAccount()
            }

            MelneTiaEvent.ReportsListClick -> router.runAppAction()
            MelneTiaEvent.PrivacyPolicyClick -> router.navigator.showErrorMessage(router.linkProvider.getPrivacyPolicyUrl())
            MelneTiaEvent.ResumeScreen -> {
                // The flag is read before updateState, so the analytics event depends on the state
                // as it was before this resume refresh.
                if ((stateData as MelneTiaViewState).areNotificationDisabled) {
                    (amplitudeAnalytics.delegate as BrokerAppAmplitudeActions).sendEvent(
                        "GrantPermissionFromSettingsEvent",
                        emptyMap()
                    )
                }

                updateState {
                    // When needShowNotificationFlag is true, the icon is hidden, and the reverse;
                    // copy leaves every other field, including areNotificationDisabled, unchanged.
                    copy(isNotificationIconVisible = !melneTiaInteractor.needShowNotificationFlag)
                }
            }

            MelneTiaEvent.RepositClick -> router.openRepositDetails(source = "profile")

            MelneTiaEvent.TaxStatusClick -> {
                with(router.navigator) {
                    // popToRoot runs first, so TaxStatusFragment lands directly above the root
                    // rather than on top of the current stack.
                    popToRoot()
                    NavigationHelper.showFragment(this, TaxStatusFragment(), true, false)
                }
            }

            MelneTiaEvent.NotificationPermissionClick -> {
                (amplitudeAnalytics.delegate as BrokerAppAmplitudeActions).sendEvent(
                    "allow_notifications_click",
                    emptyMap()
                )
                val intent = router.settingsIntentProvider.createNotificationSettingsIntent()
                // The activity is started from router.context rather than through the navigator,
                // and a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                router.context.startActivity(intent)
            }

            MelneTiaEvent.OpenUsaStocks -> router.openAppSection()
        }
    }

    /**
     * Any event that is not a MelneTiaEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as MelneTiaEvent)
    }
}
