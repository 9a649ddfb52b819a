/*
 * Builds each OTP module object on demand. The index chosen when the factory was made selects a
 * branch, which reads what it needs from the module, its dependencies and the core component, then
 * constructs the object. Many inputs are themselves lazy fields of the module, read through value
 * and cast, so building one object can first build others. Every index without a branch of its own
 * falls through to the last one.
 */
package app.otp.di

import android.content.Context
import app.apibridge.DemoSwitchingRestApi
import otp.activation.OtpActivationInteractorImpl
import otp.activation.OtpNotificationAvailabilityService
import otp.activation.OtpNotificationVisibility
import otp.activation.OtpPushReceiver
import otp.impl.OtpRepositoryImpl
import otp.impl.PushTokenStore
import obnevel.ActiveSessionStorage
import obnevel.NotificationSettingsStorage
import obnevel.OtpAnalyticsReporter
import obnevel.ObneVelStorage
import ru.telvoro.otpv2.data.network.api.RestApi
import ru.telvoro.otpv2.domain.interactor.OtpNotificationVisibilityInteractor
import ru.telvoro.otpv2.domain.interactor.OtpPushNotifyInteractor
import ru.telvoro.otpv2.domain.repo.OtpActivationStatusRepository
import ru.telvoro.otpv2.domain.repo.OtpPushTokenRepository
import ru.telvoro.otpv2.domain.repo.OtpRepository

/** Builds the module dependency selected by [id]. */
class OtpModuleFactory(val module: OtpModuleImpl, val id: Int) : () -> Any {

    override fun invoke(): Any {
        // Indexes match fields of OtpModuleImpl: 0 activationInteractor, 1 pushTokenRepository, 2
        // pushReceiver, 3 notificationVisibilityInteractor, 4 notificationAvailabilityService, 5
        // notificationSettingsStorage, 6 analyticsReporter, 7 restApi, 8 otpRepository.
        when (id) {
            0 -> {
                val module = this.module
                val dependencies = module.dependencies
                val analyticsTracker = dependencies.analyticsTracker
                val otpSettings = dependencies.otpSettings
                val encryptionComponent = module.encryptionComponent
                // The signer and key manager come from the encryption component's provide methods,
                // not from the module's own fields.
                val rsaKeyManager = encryptionComponent.provideOtpRsaKeyManager()
                val activationStatusRepository = module.activationStatusRepository.value as OtpActivationStatusRepository
                val pushTokenRepository = module.pushTokenRepository.value as OtpPushTokenRepository
                val messageSigner = encryptionComponent.provideOtpMessageSigner()
                val coreComponent = module.coreComponent
                val crashlytics = coreComponent.crashlytics
                val sessionManager = coreComponent.sessionManager
                // Reading otpRepository can run index 8, which reads restApi and so can run index
                // 7 before this constructor is reached.
                val otpRepository = module.otpRepository.value as OtpRepository
                val analyticsReporter = module.analyticsReporter.value as OtpAnalyticsReporter
                return OtpActivationInteractorImpl(
                    analyticsTracker,
                    otpSettings,
                    activationStatusRepository,
                    pushTokenRepository,
                    messageSigner,
                    rsaKeyManager,
                    otpRepository,
                    sessionManager,
                    analyticsReporter,
                    crashlytics
                )
            }
            1 -> {
                val preferences = this.module.coreComponent.corePreferences
                // Uses the core component's shared preferences, unlike index 5, which opens a
                // preferences file of its own.
                return PushTokenStore(preferences)
            }
            2 -> {
                val module = this.module
                // On a first pushReceiver read, this can trigger ComponentFactory2 index 9. The
                // visibility interactor then runs index 3 for requestStore and securityStorage,
                // and the repository runs index 8 and then index 7.
                val pushNotifyInteractor = module.pushNotifyInteractor.value as OtpPushNotifyInteractor
                val scope = module.coreComponent.applicationScope
                val visibilityInteractor = module.notificationVisibilityInteractor.value as OtpNotificationVisibilityInteractor
                val otpRepository = module.otpRepository.value as OtpRepository
                return OtpPushReceiver(pushNotifyInteractor, visibilityInteractor, scope, otpRepository)
            }
            3 -> {
                val module = this.module
                val requestStorage = module.requestStore.value as ActiveSessionStorage
                val securityStorage = module.securityStorage.value as ObneVelStorage
                return OtpNotificationVisibility(requestStorage, securityStorage)
            }
            4 -> {
                val module = this.module
                val otpRepository = module.otpRepository.value as OtpRepository
                val coreComponent = module.coreComponent
                val sessionManager = coreComponent.sessionManager
                val notificationSettingsStorage = module.notificationSettingsStorage.value as NotificationSettingsStorage
                val otpSettings = module.dependencies.otpSettings
                // The otpRepository and securityStorage holders here are the same ones indexes 2
                // and 3 read, so all these objects get whatever those holders return.
                val securityStorage = module.securityStorage.value as ObneVelStorage
                val scope = coreComponent.applicationScope
                return OtpNotificationAvailabilityService(
                    sessionManager,
                    otpRepository,
                    otpSettings,
                    securityStorage,
                    notificationSettingsStorage,
                    scope
                )
            }
            5 -> {
                val context = this.module.coreComponent.context
                // The file name is the package name plus a fixed suffix, so package app.x gives
                // app.x_otp_notification_settings. MODE_PRIVATE limits the file to this app.
                val preferences = context.getSharedPreferences(
                    context.packageName + "_otp_notification_settings",
                    Context.MODE_PRIVATE
                )
                return NotificationSettingsStorage(preferences)
            }
            6 -> {
                // Uses otpAnalyticsTracker, a different dependency from the analyticsTracker that
                // index 0 passes straight to the activation interactor.
                val tracker = this.module.dependencies.otpAnalyticsTracker
                return OtpAnalyticsReporter(tracker)
            }
            7 -> {
                val module = this.module
                val coreComponent = module.coreComponent
                val demoMode = coreComponent.demoMode
                val networkConfig = module.dependencies.networkConfig
                val apiClientFactory = coreComponent.apiClientFactory
                // Only passes the demo flag, network config and client factory along; this branch
                // makes no choice between them.
                return DemoSwitchingRestApi(demoMode, networkConfig, apiClientFactory)
            }
            else -> {
                // Reached for index 8, which the module uses for otpRepository, and for every
                // index with no branch of its own, negative ones included.
                val restApi = this.module.restApi.value as RestApi
                return OtpRepositoryImpl(restApi)
            }
        }
    }
}
