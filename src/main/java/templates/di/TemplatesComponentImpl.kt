/*
 * Builds the templates feature by combining shared services from FeatureComponent with
 * repositories, use cases and a mapper it creates itself, then hands them to TemplatesPresenter.
 * Each collaborator sits in a lazy property and is created the first time another property or
 * getTemplatesFeature reads it. Because of that, the order in which the properties are declared
 * does not affect how they are built. getTemplatesFeature is the only overridden entry point here.
 */
package templates.di

import android.content.Context
import app.mitetec.AppCoreDependencies
import app.serialization.routes.GetTemplateDataUseCaseImpl
import app.serialization.routes.TemplatesTooltipUseCaseImpl
import app.templates.impl.TemplatesInteractorImpl
import app.templates.impl2.DeleteTemplateRepositoryImpl
import app.templates.impl2.TemplatesRepositoryImpl
import app.templates.mapping.TemplatesMapper
import app.templates.preferences.TemplatesTooltipPreferencesStore
import app.templates.presenter.TemplatesPresenter
import app.templates.usecase.IsTemplateCorrectUseCaseImpl
import lazyutil.simpleLazy
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.valvorio.di.templates.TemplatesComponent
import ru.telvoro.valvorio.domain.interactor.GetTemplateDataUseCase
import ru.telvoro.valvorio.domain.interactor.IsTemplateCorrectUseCase
import ru.telvoro.valvorio.domain.interactor.TemplatesInteractor
import ru.telvoro.valvorio.domain.interactor.TemplatesTooltipUseCase
import ru.telvoro.valvorio.infrastructure.preferences.TemplatesTooltipPreferences

class TemplatesComponentImpl(
    private val featureComponent: FeatureComponent,
    private val coreDependencies: AppCoreDependencies,
    private val featureDependencies: FeatureDependencies
) : TemplatesComponent {

    private val router by simpleLazy { featureComponent.getRouter() }

    /**
     * The interactor and getTemplateDataUseCase both read the templatesRepository property, so
     * both go through the same mapping layer. Refresh, editor and template-id deletion come
     * straight from featureComponent.
     */
    private val templatesInteractor: TemplatesInteractor by simpleLazy {
        TemplatesInteractorImpl(
            templatesRepository = templatesRepository,
            deleteTemplateRepository = deleteTemplateRepository,
            getTemplateDataUseCase = getTemplateDataUseCase,
            refreshWidgetUseCase = featureComponent.getRefreshWidgetUseCase(),
            refreshTemplatesUseCase = featureComponent.getRefreshTemplatesUseCase(),
            isTemplateCorrectUseCase = isTemplateCorrectUseCase,
            templatesAggregationInteractor = featureComponent.getTemplateEditor(),
            deleteTemplateIdUseCase = featureComponent.getDeleteTemplateIdUseCase()
        )
    }

    /**
     * Wraps featureComponent's template repository and converts its data with templatesDtoMapper.
     */
    private val templatesRepository by simpleLazy {
        TemplatesRepositoryImpl(
            templatesRepository = featureComponent.getTemplateRepository(),
            templatesMapper = templatesDtoMapper
        )
    }

    /**
     * Deletion uses featureComponent's template repository and selector together with the accounts
     * dependency, separately from the read path above.
     */
    private val deleteTemplateRepository by simpleLazy {
        DeleteTemplateRepositoryImpl(
            templateSelector = featureComponent.getTemplateSelector(),
            templateRepository = featureComponent.getTemplateRepository(),
            accountsDependency = featureDependencies.getAccountsDependency()
        )
    }

    private val templatesDtoMapper by simpleLazy {
        TemplatesMapper(
            res = coreDependencies.coreComponent.resourceManager,
            accountsDependency = featureDependencies.getAccountsDependency()
        )
    }

    private val getTemplateDataUseCase: GetTemplateDataUseCase by simpleLazy {
        GetTemplateDataUseCaseImpl(
            templatesRepository = templatesRepository
        )
    }

    private val isTemplateCorrectUseCase: IsTemplateCorrectUseCase by simpleLazy {
        IsTemplateCorrectUseCaseImpl()
    }

    private val tooltipUseCase: TemplatesTooltipUseCase by simpleLazy {
        TemplatesTooltipUseCaseImpl(tooltipPreferences)
    }

    /**
     * Keeps tooltip state in a private SharedPreferences file named from the package name plus
     * TEMPLATES_TOOLTIP; for package a.b the file is a.b_templates_tooltip. Changing either part
     * leaves values saved earlier unreachable.
     */
    private val tooltipPreferences: TemplatesTooltipPreferences by simpleLazy {
        val context = coreDependencies.coreComponent.context
        TemplatesTooltipPreferencesStore(
            context.getSharedPreferences(context.packageName + TEMPLATES_TOOLTIP, Context.MODE_PRIVATE)
        )
    }

    /**
     * Builds a new presenter on every call, yet each one shares this component's interactor and
     * tooltip use case. The router is fetched from featureComponent.getRouter() on each call.
     */
    override fun getTemplatesFeature(): TemplatesPresenter {
        return TemplatesPresenter(
            templatesInteractor = templatesInteractor,
            router = featureComponent.getRouter(),
            storageDependency = featureDependencies.getStorageDependency(),
            paymentsDependency = featureDependencies.getPaymentsDependency(),
            profileDependency = featureDependencies.getProfileDependency(),
            templatesEditor = featureComponent.getTemplateEditor(),
            navigationDependency = featureDependencies.getNavigationDependency(),
            templatesTooltipUseCase = tooltipUseCase,
            res = coreDependencies.coreComponent.resourceManager,
            notificationInteractor = NotificationInteractor.defaults
        )
    }

    private companion object {
        const val TEMPLATES_TOOLTIP = "_templates_tooltip"
    }

}
