/*
 * Application subclass that publishes itself as a static instance at construction and builds the
 * core component in attachBaseContext, before onCreate runs. onCreate then works in a fixed order.
 * It applies the theme, then checks that the CRC of every dex entry in the APK matches a resource
 * list, aborting startup on a mismatch. After that it installs global exception handling, clears
 * logging, and initializes deeplinks, the legacy components held in MultiHolder, notifications,
 * push, analytics, the update check, lifecycle tracking, emoji fonts and maps. Last, it registers
 * the activity lifecycle callbacks. The AppModule is built lazily from coreComponent, so it is
 * only usable once initCoreComponent has run.
 */
package ru.telvoro.app

import activitycallbacks.ActivityCallbackHolder
import app.info.FunctionAdapter2
import analytics7.AmplitudeComponentHolder
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.appupdate.AlwaysHandledConsumer
import app.appupdate.AppUpdateApiImpl
import app.appupdate.AppUpdateCheckCoroutine
import app.bridge3.FlowProvider2
import app.bridge3.AppComponent
import app.bridge3.AppDependencies12
import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies7
import app.bridge3.AppDependencies9
import app.bridge3.ContextInitializer
import app.bridge3.DeeplinkDependencies
import app.bridge3.FeatureDependencies
import app.bridge3.StartupDependencies
import app.cards.ui.CardDeliveryComponentHolder
import app.connection.StringUtils
import app.data.MultiHolder
import app.renvavan.VelveLiaHolder
import app.lifecycle3.CrashlyticsLifecycleLogger
import app.lifecycle4.ActivityLifecycleObserver
import app.notifications.core.NotificationActivityCallbacks
import app.resources.ids.AdventCollectorLambda
import app.resources.ids.ArrayResources
import component.CoreComponentImpl
import com.yandex.mapkit.MapKitFactory
import coroutines.CoroutineLauncher
import app.emoji.EmojiCompatHolder
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.error2.ExceptionMapping
import app.error2.RmExceptionHandler
import features.FeatureComponent
import flags.LazyFactory
import androidx.core.provider.FontRequest
import initializers.ComponentInitializer
import initializers.InitializerTask
import app.legacy.LegacyComponents
import app.teams.LocaleHolder
import app.resources11.IntegerResources
import ru.telvoro.app.di.module.AppModule
import app.di6.CoreAppModule
import ru.telvoro.businessmodel.phone.PhoneNumberUtil
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.rmobile.EvmeRiaActions
import ru.telvoro.rmobile.utils.ApplicationInstrumentation
import security.SecurityErrorResources
import security.SecurityResourceIds
import startup.StartupTimestamp
import timber.log.Timber
import java.util.Collections
import java.util.zip.ZipFile
import kotlin.text.y

class App : CoreApplication() {

    /**
     * Built on first access from coreComponent, so getAppModule must not be called before
     * initCoreComponent in attachBaseContext.
     */
    private val appModuleLazy: Lazy<AppModule> = lazy {
        CoreAppModule(coreComponent)
    }
    /**
     * Created on first use; each configuration change then calls refreshLocale on the same
     * instance.
     */
    private val configurationObserverLazy: Lazy<LocaleHolder> = lazy {
        LocaleHolder()
    }

    init {
        // Assigned in the constructor, so App.instance is already set when attachBaseContext and
        // onCreate run.
        instance = this
        // Records the process start time in epoch milliseconds, before any lifecycle callback.
        StartupTimestamp.timestamp = System.currentTimeMillis()
    }

    /**
     * Returns a new AppDependencies7 wrapping this application on every call.
     */
    override fun getCoreComponentDependencies(): AppDependencies7 {
        return AppDependencies7(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context exists, and before onCreate, so
        // coreComponent is ready for everything onCreate touches.
        initCoreComponent()
        // Constructed only for its side effects; the instance is not kept.
        ContextInitializer(5)
    }

    fun getAppModule(): AppModule {
        return appModuleLazy.value
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationObserverLazy.value.refreshLocale()
    }

    override fun onCreate() {
        // Set before super.onCreate so the value already holds while the base class is created.
        LazyFactory.allowST = false
        super.onCreate()

        AppDependencies3.getPhoneCallsDetectorApi().init()

        // One stored value drives both the AppCompat default night mode and the resource manager
        // theme, so the two stay in step.
        val connectionData = coreComponent.corePreferences.getStartCount()
        AppCompatDelegate.setDefaultNightMode(connectionData)
        CoreApplication.instance.coreComponent.resourceManager
            .applyTheme(connectionData)

        // Проверка контрольных сумм dex-файлов приложения
        val zipFile = ZipFile(packageCodePath)
        // Keeps the archive entries whose name passes y(".dex").
        val zipEntries = Collections.list(zipFile.entries())
            .filter { it.name.y(".dex") }
        // Expected checksums are trimmed so whitespace around the resource strings does not cause
        // a mismatch.
        val expectedCrcChecksums = resources.getStringArray(
            SecurityResourceIds.security_crc_checksums
        ).map { checksum -> checksum.trim() }

        // Both sides are compared as sets, so entry order and duplicates do not matter.
        val expectedCrcChecksumsValues = expectedCrcChecksums
            .toSet()
        // Each CRC is rendered as lowercase hex without leading zeros, for example 0x0A1B2C3D
        // becomes "a1b2c3d", so the resource strings must use the same form.
        val zipEntriesValues = zipEntries
            .map { it.crc.toString(16) }.toSet()

        // Any added, missing or altered dex fails the check. Both sets are shown in a long toast,
        // and the SecurityException stops onCreate before anything below is initialized.
        if (zipEntriesValues != expectedCrcChecksumsValues) {
            val errorMessage =
                getString(
                    SecurityErrorResources.security_crc_checksums_validation_failed,
                    expectedCrcChecksumsValues.toString(),
                    zipEntriesValues.toString(),
                )

            Toast.makeText(baseContext, errorMessage, Toast.LENGTH_LONG).show()

            throw SecurityException(errorMessage)
        }

        // This first call to getAppModule creates the lazy module; its navigation handler becomes
        // the global exception handler, with mapping from the core component and recording through
        // crashlytics.
        val nonFatalExceptionHandler = getAppModule().getAppealsNavigation()
        val exceptionRecorder: (Throwable) -> Unit = { coreComponent.crashlytics.recordException(it) }
        val exceptionMapper = coreComponent.exceptionMapper
        ExceptionMapping.exceptionHandler = { nonFatalExceptionHandler(it) }
        ExceptionMapping.coreExceptionMapper = exceptionMapper
        ExceptionMapping.exceptionRecorder = exceptionRecorder

        // StringUtils reports through the same handler, wrapped in FunctionAdapter2.
        StringUtils.listener = FunctionAdapter2(nonFatalExceptionHandler, 12)

        val additionalTrees = emptyArray<Timber.Tree>()
        // uprootAll removes every planted tree, and planting the empty array adds none, so no
        // Timber trees remain after this.
        Timber.uprootAll()
        Timber.plant(*additionalTrees)

        getAppModule()
        DeeplinkDependencies.getDeeplinkApi().initialize()

        StartupDependencies.initialize()

        // Three legacy objects go into MultiHolder's first, second and third slots. The block
        // below casts them back in the same order, so changing the order here makes those casts
        // throw ClassCastException.
        LegacyComponents.INSTANCE.getLegacyAppComponent().getInstrumentation().let { sdk1 ->
            LegacyComponents.INSTANCE.getLegacyAppComponent()
                .corePreferences.let { sdk2 ->
                    LegacyComponents.INSTANCE.getLegacyAppComponent().evmeRiaActions().let { sdk3 ->
                        MultiHolder.getInstance().apply {
                            first = sdk1
                            second = sdk2
                            third = sdk3
                        }
                    }
                }
        }

        // The session timeout comes from the uni_offer_schema_version integer resource, and
        // anti-fraud is initialized on the third slot.
        MultiHolder.getInstance().apply {
            first as ApplicationInstrumentation

            (second as CorePreferences).setSessionTimeout(
                CoreApplication.instance.resources.getInteger(IntegerResources.uni_offer_schema_version)
            )

            (third as EvmeRiaActions).initAntiFraud()
        }

        // All four notification channels are registered before the push SDK is started on the next
        // call.
        AppComponent.getTaltaNixApi().initChannels(
            listOf(
                NotificationChannelEntity.OtpChannel,
                NotificationChannelEntity.TransactionsChannel,
                NotificationChannelEntity.ServiceChannel,
                NotificationChannelEntity.MarketingChannel,
            )
        )

        AppComponent.getTaltaNixApi().initPushSdk()

        CardDeliveryComponentHolder.getComponent().cardDeliveryApi.init(this)

        // Analytics is initialized before the first trackScreen call, which passes the analytics
        // user id as the screen name.
        AmplitudeComponentHolder.amplitudeApi.init()
        AmplitudeComponentHolder.amplitudeApi
            .trackScreen((AppDependencies9.getCoreComponent() as CoreComponentImpl).getAnalyticsUserId())

        // The update check runs on the update API's application scope, with failures routed to
        // RmExceptionHandler and AlwaysHandledConsumer.
        val appUpdateApi = AppDependencies9.getAppUpdateApi() as AppUpdateApiImpl
        CoroutineLauncher.launch(
            appUpdateApi.applicationScope,
            RmExceptionHandler(AlwaysHandledConsumer()),
            block = AppUpdateCheckCoroutine(appUpdateApi),
        )

        // MyTracker is initialized before it receives the same analytics user id used for
        // crashlytics below.
        AppDependencies9.getMyTrackerApi().init()
        AppDependencies9.getMyTrackerApi()
            .setUserId((AppDependencies9.getCoreComponent() as CoreComponentImpl).getAnalyticsUserId())

        // The lifecycle API is attached to this application before it starts observing it.
        AppDependencies12.getAppLifecycleApi().attach(this@App)
        AppDependencies12.getAppLifecycleApi().observe(this@App)

        val componentInitializer = FeatureDependencies.getComponentInitializer() as ComponentInitializer
        // The initializer task is started on the initializer's own scope rather than inside
        // onCreate itself.
        CoroutineLauncher.launch(
            componentInitializer.scope,
            block = InitializerTask(componentInitializer, null, 1),
        )

        PhoneNumberUtil.init(application = this)

        // Requests the emoji font from the Google Play services font provider, checked against the
        // certificate array resource, and hands it to EmojiCompat.
        val certificateSet = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            ArrayResources.com_google_android_gms_fonts_certs,
        )
        EmojiCompatHolder.init(
            FontRequestEmojiCompatConfig(this, certificateSet),
        )

        // AdventCollectorLambda is invoked inside the core coroutine scope.
        CoroutineLauncher.launch(
            coreComponent.coroutineScope,
            block = { AdventCollectorLambda()() },
        )

        // The map API key is set in the Application, before any activity exists.
        MapKitFactory.setApiKey("YANDEX_MAPKIT_API_KEY")
        // Seven callback sets are registered; the platform calls each for every activity's
        // lifecycle events. Several come from factory results cast to ActivityLifecycleCallbacks,
        // so a wrong type fails at startup.
        registerActivityLifecycleCallbacks(CrashlyticsLifecycleLogger())
        registerActivityLifecycleCallbacks(
            ActivityLifecycleObserver(
                coreComponent.screenshotTaker
            )
        )
        registerActivityLifecycleCallbacks(FlowProvider2.getSessionUtilsApi().getActivityLifecycleCallbacks())
        registerActivityLifecycleCallbacks(
            (AppDependencies12.getLifecycleInitializer() as ComponentInitializer)
                .callbacksFactory.invoke() as Application.ActivityLifecycleCallbacks
        )

        registerActivityLifecycleCallbacks(NotificationActivityCallbacks())

        registerActivityLifecycleCallbacks(
            VelveLiaHolder
                .getVelveLiaV2Component().getVelveLiaApi().activityLifecycleCallbacks
        )

        registerActivityLifecycleCallbacks(
            ((FlowProvider2.getFeatureComponent() as FeatureComponent)
                .callbacksProvider as ActivityCallbackHolder)
                .invoke() as Application.ActivityLifecycleCallbacks
        )

        // Crashlytics gets the same analytics user id as analytics and MyTracker.
        coreComponent.crashlytics.setUserId(
            (AppDependencies9.getCoreComponent() as CoreComponentImpl).getAnalyticsUserId()
        )

    }

    companion object {

        /**
         * Set in the init block; reading it before an App is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }
}
