/*
 * Builds the objects behind GalroDexComponentImpl's Lazy fields, and an integer index picks which
 * constructor to call. Each branch takes its inputs from the component: its external dependencies,
 * its core component, and other Lazy fields or getRepository(). Building one object can therefore
 * build others first. For example, index 10 reads preferences (7), the repository (8) and
 * promoDetailsInteractor (2), and index 2 reads the repository as well.
 */
package app.subscription.di

import app.subscription.mapping.SubscriptionBannerAnalytics
import android.content.Context
import app.galrodex.GalroDexApiImpl
import app.subscription.mapper.ActivatedSubscriptionsShortDtoMapperImpl
import app.subscription.mapper.SubscriptionOffersShortDtoMapperImpl
import galrodex.interactors.BenefitDetailsInteractorImpl
import galrodex.interactors.ChooseAccountTooltipInteractorImpl
import galrodex.interactors.InProfileTooltipInteractorImpl
import galrodex.interactors.PromoDetailsInteractorImpl
import galrodex.interactors.SubscriptionWidgetInteractorImpl
import app.subscription.navigation.SubscriptionRouter
import app.subscription.network.SwitchingRestApi
import app.subscription.GalroDexPreferencesImpl
import app.galrodex.impl.GalroDexRepositoryImpl
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.galrodex.domain.interactor.GalroDexPromoDetailsInteractor
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences
import subscription.GalroDexActivateUseCaseImpl
import subscription.GalroDexAvailableUseCaseImpl
import app.privivo.wiring.PriviVoPropertyRef

/**
 * Creates the dependency of [component] selected by [index].
 */
class ComponentProvider(
    val component: GalroDexComponentImpl,
    val index: Int,
) : () -> Any {
    /**
     * Each call builds a new object, and caching is left to the Lazy that wraps this provider. The
     * index must match the field it fills in GalroDexComponentImpl; for example, 8 backs
     * repository and 7 backs preferences.
     */
    override fun invoke(): Any {
        // Any index outside 0 to 10 falls to the last branch; the component's widgetInteractor
        // passes 11 and so gets SubscriptionWidgetInteractorImpl.
        return when (index) {
            0 -> {
                // The router reads the preferences Lazy, and the cast to GalroDexPreferences
                // throws ClassCastException if that Lazy holds another type.
                SubscriptionRouter(
                    component.miteTec.coreComponent.globalNavigator,
                    component.miteTec.coreComponent.context,
                    component.deps.storageDependency,
                    component.preferences.value as GalroDexPreferences,
                    component.deps.configDependency,
                    component.deps.navigationDependency,
                    component.deps.profileDependency,
                    component.deps.resourcesDependency,
                    NotificationInteractor.commonInteractor,
                )
            }
            // Indices 1 to 4 all read the repository through getRepository(), so whichever of them
            // is built first also builds index 8.
            1 -> BenefitDetailsInteractorImpl(component.getRepository())
            2 -> PromoDetailsInteractorImpl(component.getRepository(), component.deps.networkDependency)
            3 -> InProfileTooltipInteractorImpl(
                component.getRepository(),
                component.preferences.value as GalroDexPreferences,
            )
            4 -> ChooseAccountTooltipInteractorImpl(
                component.getRepository(),
                component.preferences.value as GalroDexPreferences,
            )
            5 -> SubscriptionBannerAnalytics(component.deps.networkDependency)
            // ReceiverPropertyReference(component, 0) and (component, 1) read availableUseCase and
            // analyticsEventHandler only when their get() is called, so building the API does not
            // build those objects.
            6 -> GalroDexApiImpl(
                PriviVoPropertyRef(component, 27),
                PriviVoPropertyRef(component, 28),
                PriviVoPropertyRef(component, 29),
                ReceiverPropertyReference(component, 0),
                ReceiverPropertyReference(component, 1),
            )
            // The preferences file name is fixed and the file is opened with MODE_PRIVATE, so
            // every instance reads and writes the same file, and only this app can see it.
            7 -> GalroDexPreferencesImpl(
                component.miteTec.coreComponent.context.getSharedPreferences(
                    "subscription_raif_activated_storage", Context.MODE_PRIVATE
                )
            )
            // The repository gets its own SwitchingRestApi, built from the core demoMode, the deep
            // link navigator and the analytics dependency, plus new instances of both DTO mappers.
            8 -> GalroDexRepositoryImpl(
                SwitchingRestApi(
                    component.miteTec.coreComponent.demoMode,
                    component.miteTec.coreComponent.deepLinkNavigator,
                    component.deps.analyticsDependency,
                ),
                ActivatedSubscriptionsShortDtoMapperImpl(),
                SubscriptionOffersShortDtoMapperImpl(),
            )
            9 -> GalroDexAvailableUseCaseImpl(
                component.getRepository(),
                component.preferences.value as GalroDexPreferences,
            )
            10 -> GalroDexActivateUseCaseImpl(
                component.preferences.value as GalroDexPreferences,
                component.getRepository(),
                component.promoDetailsInteractor.value as GalroDexPromoDetailsInteractor,
                component.deps.networkDependency,
            )
            else -> SubscriptionWidgetInteractorImpl(
                component.getRepository(),
                component.miteTec.coreComponent.resourceManager,
                component.analyticsEventHandler.value as AnalyticsEventHandler,
            )
        }
    }
}
