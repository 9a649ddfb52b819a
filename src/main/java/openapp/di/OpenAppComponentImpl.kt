/*
 * Builds the open-app API and two versions of the flow view model. Each view model gets its router
 * and context bridge from the module in holder.second, navigation and analytics from the
 * OpenAppDependencies in holder.third, and strings from the resource manager of the CoreComponent
 * in holder.first. Nothing is cached: every property read or build call creates new objects,
 * including a fresh CoroutinesDispatcherProvider.
 */
package openapp.di

import app.auth3.SharedActionHolder
import app.auth3.TaggedDelegate
import app.galvevia.di.DependencyGetter
import app.di.DependencyHolder
import app.dispatch9.CoroutinesDispatcherProvider
import app.openapp.api.OpenAppApiImpl
import app.openapp.viewmodel.LegacyOpenAppViewModel
import app.openapp.viewmodel.OpenAppViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.openapp.OpenAppApi
import ru.telvoro.openapp.OpenAppDependencies
import ru.telvoro.openapp.di.OpenAppComponent
import ru.telvoro.openapp.di.OpenAppModule
import ru.telvoro.openapp.di.ViewModelsModule
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType

/**
 * [holder] carries the core component, the module and the feature dependencies, in that order.
 */
class OpenAppComponentImpl(
    private val component: OpenAppCoreModule,
    private val holder: DependencyHolder
) : OpenAppComponent,
    OpenAppModule,
    ViewModelsModule {

    /**
     * The getter runs on every read, so each access returns a new OpenAppApiImpl built from
     * component rather than from the holder.
     */
    override val openAppApi: OpenAppApi
        get() = OpenAppApiImpl(DependencyGetter(component, 28))

    override fun buildOpenAppFlow(
        feature: ApplicationFeatureEntity,
        application: ApplicationInformationEntity,
        authType: AuthType,
    ): LegacyOpenAppViewModel {
        // The casts depend on the holder's order; a mismatch fails with ClassCastException when
        // the flow is built.
        val module = holder.second as OpenAppCoreModule
        val openAppDependencies = holder.third as OpenAppDependencies
        val coreComponent = holder.first as CoreComponent
        return LegacyOpenAppViewModel(
            router = module.createSessionBridge(),
            openAppNavigation = openAppDependencies.router,
            analytics = openAppDependencies.analytics,
            authType = authType,
            application = feature,
            applicationInfo = application,
            symbolHandler = TaggedDelegate(
                context = module.createContextBridge(),
                stringsDelegate = coreComponent.resourceManager,
            ),
            dispatcherProvider = CoroutinesDispatcherProvider()
        )
    }

    override fun buildOpenAppFlowV2(
        feature: ApplicationFeatureV2Entity,
        application: ApplicationInformationV2Entity,
        authType: AuthType,
    ): OpenAppViewModel {
        val module = holder.second as OpenAppCoreModule
        val openAppDependencies = holder.third as OpenAppDependencies
        val coreComponent = holder.first as CoreComponent
        // The wiring matches the legacy flow except for the symbol handler, which is a
        // SharedActionHolder instead of a TaggedDelegate.
        return OpenAppViewModel(
            router = module.createSessionBridge(),
            openAppNavigation = openAppDependencies.router,
            analytics = openAppDependencies.analytics,
            authType = authType,
            application = feature,
            applicationInfo = application,
            symbolHandler = SharedActionHolder(
                context = module.createContextBridge(),
                stringsDelegate = coreComponent.resourceManager,
            ),
            dispatcherProvider = CoroutinesDispatcherProvider()
        )
    }
}
