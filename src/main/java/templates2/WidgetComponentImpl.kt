/*
 * Widget-level component that creates its collaborators lazily through AppProviderFactory. It
 * passes itself to most of those providers, so they can reach the feature component and the
 * dependencies held here. Widgets created here share one click handler, and the interactor is
 * exposed to other code only through the dependency holder.
 */
package templates2

import app.mitetec.AppCoreDependencies
import app.providers9.AppProviderFactory
import app.templates.presenter.TemplateLoadingViewModel
import dependencies.RmFeatureDependencies
import util.LazyFactory
import ru.telvoro.template.TemplateId
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.valvorio.di.widget.WidgetComponent
import ru.telvoro.valvorio.domain.interactor.WidgetClickHandler
import ru.telvoro.valvorio.domain.interactor.WidgetInteractor

internal class WidgetComponentImpl(
    val featureComponent: FeatureComponent,
    val coreDependencies: AppCoreDependencies,
    val featureDependencies: FeatureDependencies
) : WidgetComponent {

    /**
     * Created on first read of widgetInteractor and reused after that.
     */
    private val interactorLazy: Lazy<WidgetInteractor> = LazyFactory.lazyNone { AppProviderFactory.provideWidgetInteractor(this) }

    private val clickHandlerLazy: Lazy<WidgetClickHandler> = LazyFactory.lazyNone {
        AppProviderFactory.provideWidgetClickHandler(this)
    }

    private val widgetViewModelLazy = LazyFactory.lazyNone { AppProviderFactory.provideWidgetViewModel(this) }

    private val stateLazy = LazyFactory.lazyNone { AppProviderFactory.provideWidgetState(this) }

    private val resourcesLazy = LazyFactory.lazyNone { AppProviderFactory.provideResourcesProvider(this)  }

    private val factoryLazy = LazyFactory.lazyNone { AppProviderFactory.provideWidgetFactory() }

    private val widgetInteractor: WidgetInteractor
        get() = interactorLazy.value

    /**
     * Each call builds a new TemplateLoadingViewModel, but all of them receive the same click
     * handler, which is created on first use.
     */
    override fun createWidget(
        templateId: TemplateId,
        subtitle: String?, templateName: String, isClickable: Boolean)
            = TemplateLoadingViewModel(clickHandlerLazy.value, featureComponent.getRouter(), templateId, subtitle, templateName, isClickable)

    /**
     * Passes a property reference and a lambda instead of values, so the interactor is not created
     * until the dependency holder reads it.
     */
    override fun getWidgetDependencies() = RmFeatureDependencies(this::widgetInteractor, { featureComponent })

}
