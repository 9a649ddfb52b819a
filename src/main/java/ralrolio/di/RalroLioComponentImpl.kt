/*
 * Assembles a RalroLioViewModel from a feature component, feature dependencies, app-core
 * dependencies and the params passed to the constructor. Each call to getRalroLioFeature builds a
 * new view model, yet all of them receive the same interactor instance, created on first use. The
 * router, template editor, analytics, profile and resource manager are read from their sources
 * again on every call.
 */
package ralrolio.di

import app.bridge3.ActionsProvider
import app.mitetec.AppCoreDependencies
import app.templates.impl.TemplatesAggregationInteractorImpl
import app.templates.presenter.RalroLioViewModel
import kotlin.Lazy
import util.LazyFactory
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.valvorio.di.ralrolio.RalroLioComponent
import ru.telvoro.valvorio.domain.entity.RalroLioParams
import ru.telvoro.valvorio.domain.interactor.RalroLioInteractor

/**
 * Builds a RalroLioViewModel from the feature component, feature and app-core dependencies,
 * and the params fixed at construction.
 */
class RalroLioComponentImpl(
    private val featureComponent: FeatureComponent,
    private val featureDependencies: FeatureDependencies,
    private val coreDependencies: AppCoreDependencies,
    private val params: RalroLioParams
) : RalroLioComponent {

    /**
     * Created on the first call to getRalroLioFeature, then shared by every view model this
     * component returns.
     */
    private val interactorLazy: Lazy<RalroLioInteractor> = LazyFactory.create<RalroLioInteractor> {
        // The interactor is built from the app core's multiGroupContainer and appInfo.
        TemplatesAggregationInteractorImpl(coreDependencies.multiGroupContainer, coreDependencies.appInfo)
    }

    /**
     * Each of these three lazies yields coreDependencies.multiGroupContainer as an ActionsProvider
     * when read.
     */
    private val dependencyLazy1: Lazy<ActionsProvider> = LazyFactory.create<ActionsProvider> {
        coreDependencies.multiGroupContainer
    }

    private val dependencyLazy2: Lazy<ActionsProvider> = LazyFactory.create<ActionsProvider> {
        coreDependencies.multiGroupContainer
    }

    private val dependencyLazy3: Lazy<ActionsProvider> = LazyFactory.create<ActionsProvider> {
        coreDependencies.multiGroupContainer
    }

    /**
     * Reading interactorLazy.value here is what triggers the interactor's creation on the first
     * call.
     */
    override fun getRalroLioFeature() = RalroLioViewModel(
        interactor = interactorLazy.value,
        router = featureComponent.router,
        params = params,
        analyticsUseCase = featureDependencies.analyticsDependency,
        profileUseCase = featureDependencies.profileDependency,
        resourceManager = coreDependencies.coreComponent.resourceManager(),
        templateEditor = featureComponent.templateEditor
    )
}
