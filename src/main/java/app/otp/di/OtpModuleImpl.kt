/*
 * Wires the OTP confirmation module. Each field holds a lazy built either by an OtpModuleFactory
 * bound to this module or by a ComponentFactory2 given only an index. createConfirmationService
 * assembles an s_2 from several of these values. Factories read sibling fields when they run, so
 * no value may be read while the constructor is still running.
 */
package app.otp.di

import accruals.ComponentFactory2
import com.bumptech.glide.load.engine.s_2
import util.LazyFactory
import obnevel.ActiveSessionStorage
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.otpv2.OtpDependencies
import ru.telvoro.otpv2.di.OtpConfirmationModule
import ru.telvoro.otpv2.di.OtpEncryptionComponent
import ru.telvoro.otpv2.domain.repo.OtpActivationStatusRepository
import ru.telvoro.otpv2.domain.repo.OtpRepository

class OtpModuleImpl(
    val dependencies: OtpDependencies,
    coreComponent: CoreComponent,
    encryptionComponent: OtpEncryptionComponent
) : OtpConfirmationModule {
    val coreComponent = coreComponent
    val encryptionComponent = encryptionComponent
    /**
     * Fields initialise in declaration order, so a value forced here would find later fields still
     * null. The lazies defer every read until construction ends.
     */
    val activationInteractor = lazy(OtpModuleFactory(this, 0))
    /**
     * OtpModuleFactory has no branch of its own for index 8, so its final branch builds
     * OtpRepositoryImpl from restApi.
     */
    val otpRepository = LazyFactory.lazy(OtpModuleFactory(this, 8))
    val confirmationRepository = LazyFactory.lazy(ComponentFactory2(10))
    val confirmationService = LazyFactory.lazy(ComponentFactory2(11))
    val activationStatusRepository = LazyFactory.lazy(ComponentFactory2(12))
    val pushTokenRepository = LazyFactory.lazy(OtpModuleFactory(this, 1))
    val pushReceiver = LazyFactory.lazy(OtpModuleFactory(this, 2))
    val notificationVisibilityInteractor = LazyFactory.lazy(OtpModuleFactory(this, 3))
    val notificationAvailabilityService = LazyFactory.lazy(OtpModuleFactory(this, 4))
    val requestStore = LazyFactory.lazy(ComponentFactory2(7))
    val securityStorage = LazyFactory.lazy(ComponentFactory2(8))
    val notificationSettingsStorage = LazyFactory.lazy(OtpModuleFactory(this, 5))
    val analyticsReporter = LazyFactory.lazy(OtpModuleFactory(this, 6))
    val pushNotifyInteractor = LazyFactory.lazy(ComponentFactory2(9))
    val restApi = LazyFactory.lazy(OtpModuleFactory(this, 7))

    /**
     * Builds a new s_2 on every call. The lazies it reads are shared with the module's factories,
     * while crashlytics comes straight from the core component.
     */
    fun createConfirmationService(): s_2 {
        val requestStorage = this.requestStore.value as ActiveSessionStorage
        val messageSigner = this.encryptionComponent.provideOtpMessageSigner()
        val otpRepository = this.otpRepository.value as OtpRepository
        val activationRepository = this.activationStatusRepository.value as OtpActivationStatusRepository
        val dependency = this.dependencies
        return s_2(
            requestStorage,
            messageSigner,
            otpRepository,
            activationRepository,
            dependency.featureToggles,
            dependency.analyticsTracker,
            coreComponent.crashlytics
        )
    }
}
