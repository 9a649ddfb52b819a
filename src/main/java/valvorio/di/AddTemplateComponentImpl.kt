/*
 * Assembles the add-template presenter from the feature component, core and feature dependencies
 * and the initial parameters. The interactor, router and analytics handler are each built lazily
 * on first read and then cached for this component, so repeated presenter requests share the same
 * interactor and analytics handler.
 */
package valvorio.di

import app.mitetec.AppCoreDependencies
import app.templates.presenter.AddTemplatePresenter
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.valvorio.di.addtemplate.AddTemplateComponent
import ru.telvoro.valvorio.domain.entity.AddTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.interactor.AddTemplateInteractor
import ru.telvoro.valvorio.infrastructure.analytics.AddTemplateAmplitudeAnalyticsEventHandler
import ru.telvoro.valvorio.presentation.navigation.Router
import kotlin.Lazy

internal class AddTemplateComponentImpl(
    private val featureComponent: FeatureComponent,
    private val coreDependencies: AppCoreDependencies,
    private val featureDependencies: FeatureDependencies,
    private val addTemplateInitialParamsEntity: AddTemplateInitialParamsEntity
) : AddTemplateComponent {

    private val interactorLazy: Lazy<AddTemplateInteractor> = lazy {
        AddTemplateInteractorImpl(repository = featureComponent.repository)
    }
    /**
     * Reading this forces analyticsHandlerLazy first, since the router receives that same
     * analytics handler.
     */
    private val routerLazy: Lazy<Router> = lazy {
        RouterImpl(
            globalNavigator = coreDependencies.coreComponent.globalNavigator,
            analyticsEventSender = analyticsHandlerLazy.value,
            addTemplateInitialParamsEntity = addTemplateInitialParamsEntity,
        )
    }
    /**
     * Declared after routerLazy, which works because lazy bodies run only on first access, after
     * construction.
     */
    private val analyticsHandlerLazy: Lazy<AddTemplateAmplitudeAnalyticsEventHandler> = lazy {
        AddTemplateAmplitudeAnalyticsEventHandlerImpl(rootAmplitudeAnalyticsEventHandler = featureComponent.analytics)
    }

    /**
     * Each call makes a new presenter; its router comes from featureComponent.router() and
     * notifications use NotificationInteractor.defaults.
     */
    override fun getAddTemplateFeature(): AddTemplatePresenter = AddTemplatePresenter(
            interactor = interactorLazy.value,
            router = featureComponent.router(),
            resourceManager = coreDependencies.coreComponent.resourceManager,
            addTemplateInitialParamsEntity = addTemplateInitialParamsEntity,
            analyticsEventSender = analyticsHandlerLazy.value,
            actionsProvider = featureDependencies.profileDependency,
            notificationInteractor = NotificationInteractor.defaults
        )
}
