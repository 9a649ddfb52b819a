/*
 * Zero-argument factory that builds one of five template-widget dependencies for the
 * WidgetComponentImpl it holds, chosen by kind. Each call reads the owner's lazy holders, feature
 * component and dependencies and constructs a new object, so values taken from those holders are
 * shared between the objects it builds. Kind 0's interactor is what kind 1 reads back through
 * interactorLazy.
 */
package templates2;

import app.serialization.routes.GetTemplateDataUseCaseImpl;
import app.templates.impl.TemplateWidgetClickHandler;
import app.templates.impl.WidgetInteractorImpl;
import app.templates.impl2.AmountCalculator;
import app.templates.mapping.TemplatesMapper;

import kotlin.jvm.functions.Function0;

import ru.telvoro.valvorio.data.mapper.TemplatesDtoToEntityMapper;
import ru.telvoro.valvorio.di.FeatureComponent;
import ru.telvoro.valvorio.domain.interactor.GetTemplateDataUseCase;
import ru.telvoro.valvorio.domain.interactor.IsTemplateCorrectUseCase;
import ru.telvoro.valvorio.domain.interactor.WidgetInteractor;
import ru.telvoro.valvorio.domain.repo.TemplatesRepository;

public final class TemplatesComponentFactory implements Function0 {
    public final int kind; public final WidgetComponentImpl owner;

    public TemplatesComponentFactory(WidgetComponentImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Builds one of the component's dependencies, selected by kind.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        WidgetComponentImpl owner = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 casts three lazy holders to the interactor's parameter types; a holder
                // that yields another type throws ClassCastException here.
                return new WidgetInteractorImpl((TemplatesRepository)owner.widgetViewModelLazy.getValue(), (GetTemplateDataUseCase)owner.resourcesLazy.getValue(), (IsTemplateCorrectUseCase)owner.factoryLazy.getValue());
            case 1:
                FeatureComponent featureComponent = owner.featureComponent;
                // Kind 1 reads the router and template editor from the same feature component and
                // the interactor from interactorLazy.
                return new TemplateWidgetClickHandler(featureComponent.getRouter(), (WidgetInteractor)owner.interactorLazy.getValue(), featureComponent.getTemplateEditor(), owner.featureDependencies.getClickHandlerDependency());
            case 2:
                // Kind 2 pairs the feature component's template repository with the mapper taken
                // from stateLazy.
                return new AmountCalculator(owner.featureComponent.getTemplateRepository(), (TemplatesDtoToEntityMapper)owner.stateLazy.getValue());
            case 3:
                // Kind 3 uses the core component's provided value and the mapper dependency from
                // the feature dependencies.
                return new TemplatesMapper(owner.coreDependencies.component.provide(), owner.featureDependencies.getMapperDependency());
            default:
                // Kind 4 and every other kind build the use case from the same holder that kind 0
                // casts to its repository.
                return new GetTemplateDataUseCaseImpl((TemplatesRepository)owner.widgetViewModelLazy.getValue());
        }
    }
}
