/*
 * Entry activity for authentication. onCreate installs the splash before super.onCreate and
 * finishes early if the launch would stack a duplicate over an existing task. It then makes the
 * system bars transparent and starts the update check and preload. Next it either shows an
 * animated Compose splash or logs out, depending on SSO block state and whether the splash was
 * already shown. Finally it starts a location task, and the last known location is stored in
 * preferences. splashShown survives recreation through the saved instance state.
 */
package ru.telvoro.app

import app.info.FunctionAdapter2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.b1_2
import app.appupdate.AppUpdateApiImpl
import app.bridge3.FlowProvider2
import app.bridge3.CommonDependencies
import app.bridge3.SecondaryDependencies
import app.bridge3.FeatureDependencies
import app.capture.applyEdgeToEdge
import app.data.SplashController
import app.resources.ids.AuthActivityLocationLambda
import app.resources.ids.AuthContentLambda
import app.resources.ids.IdResources
import app.resources.ids.LayoutResources
import app.resources.ids.StyleResources
import composition.CompositionStrategies
import coroutines.CoroutineLauncher
import ru.telvoro.zalvoria.presentation.navigation.RouterHandler
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.sso.domain.entity.AuthEntrancePoint
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.uiext.show
import splash.Api31SplashController
import app.auth4.SsoHolder
import app.resources8.ViennaColorIds

/**
 * Hosts auth screens in appAuthContainerLayout; canEnter is always true, and becoming visible
 * forces the navigator to open the root screen.
 */
class AuthActivity :
    CoreActivity(LayoutResources.ac_auth),
    EntrancePoint,
    RouterHandler {

    /**
     * Restored from saved state and written back in onSaveInstanceState; while false and SSO is
     * not blocked, onCreate shows the Compose splash.
     */
    private var splashShown: Boolean = false

    /**
     * Read once at construction from the biometric setting, then cleared when the Compose splash
     * is shown.
     */
    private var isSplashEnabled: Boolean = SsoHolder.SsoApiHolder.ssoApi.isBiometricEnabled()

    override val canEnter: Boolean
        get() = true

    override fun onVisible() {
        navigator.openRoot(
            activity = this,
            force = true,
        )
    }

    override fun fragmentContainerId(): Int? = IdResources.appAuthContainerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied first, before the splash and the content are set up.
        applyEdgeToEdge()

        // Подключение сплэша до вызова super.onCreate
        val splashScreen: SplashController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 (S) and later use Api31SplashController; older versions use
            // SplashController.
            Api31SplashController(this)
        } else {
            SplashController(this)
        }

        // The splash stays on screen for as long as the FunctionAdapter2 condition returns true.
        splashScreen.install()

        splashScreen.setKeepOnScreenCondition(
            condition = FunctionAdapter2(this, 13)
        )

        super.onCreate(savedInstanceState)

        // If this is not the task root and the intent is ACTION_VIEW or has
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT (for example flags 0x00400000 gives a non-zero AND), the
        // activity finishes and returns before any further setup.
        intent?.let { safeIntent ->

            val isLauncher = Intent.ACTION_VIEW == intent.action
            val isLaunched = safeIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0

            if (!isTaskRoot && (isLauncher || isLaunched)) {
                finish()
                return
            }
        }

        // On Android 12 and later, with biometrics enabled, the platform splash screen gets
        // AppSplashScreenTheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isSplashEnabled) {
            this.splashScreen.setSplashScreenTheme(StyleResources.AppSplashScreenTheme)
        }

        if (savedInstanceState != null) {
            splashShown = savedInstanceState.getBoolean(KEY_SPLASH_SHOWN)
        }

        // Status and navigation bars are made transparent; the navigation bar divider color exists
        // only from API 28 (P).
        val transparentColor =
            getColor(ViennaColorIds.vienna_technical_transparent)

        with(window) {
            statusBarColor = transparentColor
            navigationBarColor = transparentColor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                navigationBarDividerColor = transparentColor
            }
        }

        (FeatureDependencies.getAppUpdateApi() as AppUpdateApiImpl).checkForUpdates()

        CommonDependencies.getPreloadApi().load()

        // Not blocked with splashShown false shows the splash; a blocked session, or a recreated
        // activity whose splashShown is true, goes to logoutAndRestart instead.
        if (!SsoHolder.SsoApiHolder.ssoApi.isBlocked() && splashShown.not()) {
            isSplashEnabled = false
            val rootScreenView = findViewById<ComposeView>(IdResources.lottieSplashView)
            rootScreenView.show()

            // The composition strategy is set before setContent so it governs this composition.
            rootScreenView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
            rootScreenView.setContent {
                AuthContentLambda(context = this, view = rootScreenView).invoke()
            }
        } else {
            logoutAndRestart()
        }

        // AuthActivityLocationLambda runs in the scope returned by b1_2.f(this).
        CoroutineLauncher.launch(
            b1_2.f(this),
            block = AuthActivityLocationLambda(this, null, 1),
        )
    }

    /**
     * Сохраняет последнее известное местоположение в настройки
     */
    suspend fun fetchLastLocation() {
        // Waits up to 5 seconds; any failure, including the timeout, yields null and nothing is
        // written.
        val appLocation = runCatching {
            SecondaryDependencies.getLocationApi()
                .awaitLocationWithTimeout(
                    timeoutInSeconds = 5,
                )
        }.getOrNull()

        // Latitude, longitude and time are stored as strings through setLanguage, setDeviceId and
        // setLocale respectively, so readers must use the matching getters.
        appLocation?.let {
            val corePreferences =
                CoreApplication.instance.coreComponent.corePreferences

            corePreferences.setLanguage(it.latitude.toString())
            corePreferences.setDeviceId(it.longitude.toString())
            corePreferences.setLocale(it.time.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before super saves the rest of the state.
        outState.putBoolean(KEY_SPLASH_SHOWN, splashShown)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val KEY_SPLASH_SHOWN = "splash_shown_key"

        const val SPLASH_REQUEST_CODE = 0

        /**
         * Выход из SSO с точкой входа LAUNCHER
         */
        @JvmStatic
        fun logoutAndRestart() {
            FlowProvider2.getSessionPublicApi().reset(false, false)
            SsoHolder.SsoApiHolder.ssoApi.clearSession()
            val apiProviders = App.instance.getAppModule().getApiProviders()
            apiProviders.ssoApi.invoke().logout(
                logoutType = LogoutType.NONE,
                entrancePoint = AuthEntrancePoint.LAUNCHER,
            )
            apiProviders.evmeRiaApi.invoke().reset()
        }
    }
}
