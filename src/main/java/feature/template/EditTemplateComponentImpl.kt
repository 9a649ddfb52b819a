/*
 * Wires up the edit-template feature by building its view model from core and feature dependencies
 * plus the initial params given at construction. The name interactor, name length and router are
 * each held in a lazy from LazyFactory.backgroundLazyF. getEditTemplateFeature reads the
 * interactor through value and takes everything else directly from the dependencies.
 */
package feature.template

import app.mitetec.AppCoreDependencies
import app.templates.presenter.EditTemplateViewModel
import delegates.LazyFactory
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.valvorio.di.editTemplate.EditTemplateComponent
import ru.telvoro.valvorio.domain.entity.EditTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.interactor.EditTemplateNameInteractor
import ru.telvoro.valvorio.presentation.navigation.Router

class EditTemplateComponentImpl(
    private val featureComponent: FeatureComponent,
    private val coreDependencies: AppCoreDependencies,
    private val featureDependencies: FeatureDependencies,
    private val editTemplateInitialParamsEntity: EditTemplateInitialParamsEntity
) : EditTemplateComponent {

    /**
     * The name interactor is built from the template repository, the template notifier and the
     * event bus, taken from the core and feature components.
     */
    private val nameInteractorLazy = LazyFactory.backgroundLazyF {
        EditTemplateNameInteractor(
            templatesRepository = coreDependencies.getTemplateRepository(),
            templateNotifier = featureComponent.getTemplateNotifier(),
            eventBus = coreDependencies.coreComponent.getEventBus()
        )
    }

    private val nameLengthLazy = LazyFactory.backgroundLazyF {
        coreDependencies.getFeatureConfig().templateNameLength
    }

    private val routerLazy = LazyFactory.backgroundLazyF {
        // The switch lambda hands the activity, navigation object and flow tag to
        // TemplateNavigationSwitcher, together with the feature router and the feature
        // dependencies.
        Router(
            appRouter = coreDependencies.getRouter(),
            switch = { componentActivity, appNav2, flowTag ->
                TemplateNavigationSwitcher.switchNavigation(
                    activity = componentActivity,
                    featureRouter = featureComponent.getRouter(),
                    appNav2 = appNav2,
                    featureDependencies = featureDependencies,
                    flowTag = flowTag
                )
            }
        )
    }

    /**
     * Each call returns a new view model. Its router comes from featureComponent.getRouter(), and
     * notifications use NotificationInteractor.defaults.
     */
    override fun getEditTemplateFeature(): EditTemplateViewModel {
        return EditTemplateViewModel(
            nameInteractor = nameInteractorLazy.value,
            router = featureComponent.getRouter(),
            resourceManager = coreDependencies.coreComponent.resourceManager,
            editTemplateInitialParamsEntity = editTemplateInitialParamsEntity,
            profileActionsDependency = featureDependencies.getProfileDependency(),
            notificationInteractorHolder = NotificationInteractor.defaults
        )
    }
}
