/*
 * Acts as the VelveLia dependency container. It keeps one Kotlin lazy holder per dependency, fills
 * each holder through a VelveLiaFactory index or a ValueFactory, and casts the values out when a
 * caller asks for the API or a curtain view model. buildCurtainView combines these cached values
 * with the resource manager and coroutine scope from coreComponent. Every view model it builds
 * therefore shares one router, interactor, presenter and analytics instance. Secure content policy
 * actions are not built here; they are handed straight through from dependencies.
 */
package app.normetor

import analytics4.AccidentBannerAnalytics
import app.lazyfactories.ValueFactory
import ru.telvoro.velveliaV2.presentation.presenter.VelveLiaPresenter
import minotro.VelveLiaViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.velveliaV2.VelveLiaDependencies
import ru.telvoro.velveliaV2.VelveLiaV2Api
import ru.telvoro.velveliaV2.SecureContentPolicyActions
import ru.telvoro.velveliaV2.di.VelveLiaComponent
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.domain.interactor.VelveLiaInteractor
import ru.telvoro.velveliaV2.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

/**
 * Lazy holders are built on first access and then reused. Each VelveLiaFactory index
 * decides what a holder produces.
 */
class VelveLiaComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val dependencies: VelveLiaDependencies
) : VelveLiaComponent {
    /**
     * Only created when getVelveLiaApi is first called.
     */
    @JvmField val api: Lazy<Any?> = lazy(VelveLiaFactory(this, 0))
    /**
     * Kotlin's one-argument lazy uses synchronized mode, so each factory runs at most once, even
     * when two threads read the holder at the same time.
     */
    @JvmField val router: Lazy<Any?> = lazy(VelveLiaFactory(this, 4))
    @JvmField val businessLayer: Lazy<Any?> = lazy(VelveLiaFactory(this, 5))
    @JvmField val interactor: Lazy<Any?> = lazy(VelveLiaFactory(this, 6))
    @JvmField val lifecyclePhases: Lazy<Any?> = lazy(VelveLiaFactory(this, 7))
    /**
     * This holder is filled by a ValueFactory rather than a VelveLiaFactory index, and so is
     * componentDependency below.
     */
    @JvmField val sharedDependency: Lazy<Any?> = lazy(ValueFactory(24))
    @JvmField val stateMapper: Lazy<Any?> = lazy(VelveLiaFactory(this, 8))
    @JvmField val billing: Lazy<Any?> = lazy(VelveLiaFactory(this, 9))
    @JvmField val storageDependencies: Lazy<Any?> = lazy(VelveLiaFactory(this, 1))
    @JvmField val logger: Lazy<Any?> = lazy(VelveLiaFactory(this, 2))
    @JvmField val device: Lazy<Any?> = lazy(VelveLiaFactory(this, 3))
    @JvmField val componentDependency: Lazy<Any?> = lazy(ValueFactory(this))

    override fun getVelveLiaApi(): VelveLiaV2Api {
        return api.value as VelveLiaV2Api
    }

    /**
     * Each call returns a new view model. The first call is what triggers the router, interactor,
     * device and stateMapper factories, and later calls reuse those values. Each as cast throws
     * ClassCastException if its factory yields another type.
     */
    override fun buildCurtainView(curtainEntity: CurtainEntity): VelveLiaViewModel {
        val curtainRouter = router.value as Router
        val curtainInteractor = interactor.value as VelveLiaInteractor
        val notifications = NotificationInteractor.Companion
        val presenter = device.value as VelveLiaPresenter
        val resourceManager = coreComponent.resourceManager
        val coroutineScope = coreComponent.coroutineScope
        val analytics = stateMapper.value as AccidentBannerAnalytics
        return VelveLiaViewModel(
            curtainEntity,
            curtainRouter,
            curtainInteractor,
            notifications,
            analytics,
            presenter,
            resourceManager,
            coroutineScope)
    }

    /**
     * This reads storageDependencies from the constructor's dependencies, not the lazy
     * storageDependencies holder at index 1, so no factory runs here.
     */
    override fun getSecureContentPolicyActions(): SecureContentPolicyActions {
        return dependencies.storageDependencies
    }
}
