/*
 * Hosts the sign-in flow and routes it into a fragment container with a progress overlay. The
 * Router is given this activity as its handler, and the flow's start events go to the
 * WelcomeViewModel. Before super.onCreate it decides whether biometric unlock applies, records
 * that choice in session storage, and prepares the status bar, the splash screen and the
 * edge-to-edge layout. On a fresh start it then sends one start event to the ViewModel.
 * onNewIntent handles back-navigation to the welcome screen, and onDestroy clears the shared
 * SsoHolder component when the activity is finishing.
 */
package ru.telvoro.sso.presentation.ui

import app.compat.setStatusBarIconsLight
import app.info.EventListenerAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.o_2
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.view.binding.ActivityViewBinder
import app.utils.StringResources
import app.resources11.CoreAnimations
import delegates.LazyUtils
import fenlelio.di.FenleLioDependencyFactory
import app.auth.events.BackToWelcome
import events.ChangeQuickLoginEvent
import app.auth.events.ProcessEntrance
import app.auth.events.StartRegistrationFlow
import app.capture.WindowUiUtilsKt
import intents.IntentExtras
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.sso.api.AutoAuthApi
import ru.telvoro.sso.databinding.SsoActAuthBinding
import ru.telvoro.sso.domain.entity.AuthEntrancePoint
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler
import ru.telvoro.sso.presentation.model.AuthFlowThemeType
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.navigation.RouterHandler
import app.auth5.SsoSessionStorage
import app.auth4.Ids
import app.auth4.Layouts
import app.auth4.SsoHolder
import app.connection.StringUtils
import app.auth7.WelcomeViewModel
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

class SsoEntranceActivity : CoreActivity(Layouts.sso_act_auth), RouterHandler, EntrancePoint {

    /**
     * Each dependency is created only on the first access of its property, so nothing is built
     * until onCreate or attachRouter touches it.
     */
    private val router: Router by lazy(FenleLioDependencyFactory(10))
    private val silentAuthInteractor: SilentAuthInteractor by lazy(FenleLioDependencyFactory(11))
    private val sessionStorage: SsoSessionStorage by lazy(FenleLioDependencyFactory(12))
    private val analyticsHandler: AuthAnalyticsEventsHandler by lazy(FenleLioDependencyFactory(13))
    private val autoAuthApi: AutoAuthApi by lazy(FenleLioDependencyFactory(14))
    /**
     * The binding is bound through the root view id, and showProgress reads ssoProgressLayout from
     * it.
     */
    private val binding: SsoActAuthBinding by StringResources.viewBinding(
        this,
        emptyVbCallback(),
        ActivityViewBinder(Ids.rootView)
    )
    /**
     * Obtained through viewModels, so the same instance survives configuration changes. Every
     * event sent from onCreate and onNewIntent goes to it.
     */
    private val viewModel: WelcomeViewModel by viewModels(factoryProducer = FenleLioDependencyFactory(15))
    /**
     * Read lazily. When it is non-null on a fresh start, onCreate starts the registration flow
     * instead of the normal entrance.
     */
    private val registrationType: RegistrationTypeEntity? by LazyUtils.lazyValue(o_2(this, 24))

    /**
     * Registers this activity as the Router's handler, so router calls come back to the
     * RouterHandler methods here.
     */
    override fun attachRouter() {
        router.setHandler(this)
    }

    override fun fragmentContainerId(): Int? = Ids.fmtContainer

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    override fun showProgress(visible: Boolean) {
        binding.ssoProgressLayout.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Biometric unlock needs all three conditions: silent auth is available, the start came
        // from the launcher, and there is no saved state. For example, a rotation with saved state
        // gives false even when the activity was launched from the launcher.
        val canUseBiometrics = silentAuthInteractor.isSilentAuthAvailable()
        val entrancePoint = intent?.extras?.get(EXTRA_ENTRANCE_POINT) as? AuthEntrancePoint
        val useBiometricsUnlock =
            canUseBiometrics && entrancePoint == AuthEntrancePoint.LAUNCHER && savedInstanceState == null
        // Stored on every onCreate, so a false from a restore or from a non-launcher start
        // overwrites an earlier true.
        sessionStorage.setSilentAuthStarted(useBiometricsUnlock)

        // Below API 31, biometric unlock sets the BRAND status bar look. On API 31 and higher, the
        // splash branch below runs instead.
        if (useBiometricsUnlock && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            setStatusBarIconsLight(this, AuthFlowThemeType.BRAND)
        }

        // On API 31 and higher, the splash screen is installed before super.onCreate, as the
        // splash library requires, and stays visible while the condition returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setSplashScreenTheme(0)
            val splashScreenController = installSplashScreen()
            val condition = EventListenerAdapter(this, 11)
            splashScreenController.setKeepOnScreenCondition(condition)
        }

        WindowUiUtilsKt.applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // On API 28 and lower this runs after super.onCreate, and after the BRAND call above
        // whenever both apply, so FULL is the last setting applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            setStatusBarIconsLight(this, AuthFlowThemeType.FULL)
        }

        // Start events are sent only on a fresh start, so recreating the activity does not send a
        // second start event to the surviving ViewModel.
        if (savedInstanceState == null) {
            // Priority of start events: the quick-login change extra wins over a registration
            // type, which wins over plain entrance processing.
            val handledQuickLogin = intent?.getBooleanExtra(CHANGE_QUICK_LOGIN_EXTRA, false) == true
            if (handledQuickLogin) {
                viewModel.handleViewEvent(ChangeQuickLoginEvent)
            } else {
                registrationType?.let { type ->
                    viewModel.handleViewEvent(StartRegistrationFlow(type))
                } ?: run {
                    // Accessing the lazy forces the auto-auth API to initialize
                    autoAuthApi
                    // A missing extra, or an extra of another type, falls back to OTHER.
                    val entrancePoint = intent?.extras?.get(EXTRA_ENTRANCE_POINT) as? AuthEntrancePoint ?: AuthEntrancePoint.OTHER
                    viewModel.handleViewEvent(ProcessEntrance(entrancePoint))
                }
            }
        }

        // Tracked on every onCreate, including recreations with saved state.
        analyticsHandler.track(StringUtils.analyticsSource(this))
    }

    override fun onDestroy() {
        // Clearing only when finishing keeps the component across configuration-change
        // recreations.
        if (isFinishing) SsoHolder.component = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents that carry a WelcomeEntryPoint under BACK_NAVIGATION_ENTRY_POINT are
        // handled. Any other intent passes through super only.
        IntentExtras.getParcelableExtraCompat(
            intent,
            BACK_NAVIGATION_ENTRY_POINT,
            WelcomeEntryPoint::class.java
        )?.let { entryPoint ->
            viewModel.handleViewEvent(BackToWelcome(entryPoint))
            // Sliding in from the left and out to the right gives the return a backward-navigation
            // look. overridePendingTransition is deprecated from API 34.
            @Suppress("DEPRECATION")
            overridePendingTransition(
                CoreAnimations.core_slide_in_left,
                CoreAnimations.core_slide_out_right
            )
        }
    }

    /**
     * Intent extra keys read by this activity.
     */
    companion object {
        const val EXTRA_ENTRANCE_POINT = "ENTRANCE_POINT"
        const val BACK_NAVIGATION_ENTRY_POINT = "BACK_NAVIGATION_ENTRY_POINT"
        const val CHANGE_QUICK_LOGIN_EXTRA = "CHANGE_QUICK_LOGIN_EXTRA"
    }
}
