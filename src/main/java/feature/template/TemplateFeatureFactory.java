/*
 * Acts as a no-argument provider over one EditTemplateComponentImpl, building a fresh object on
 * each invoke. Kind 0 gives an EditTemplateNameInteractorImpl assembled from the component's lazy
 * values and feature component. Any other kind gives an EditTemplateRepositoryImpl over the
 * feature component's template repository.
 */
package feature.template;

import app.templates.impl.EditTemplateNameInteractorImpl;
import app.templates.impl2.EditTemplateRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.valvorio.di.FeatureComponent;
import ru.telvoro.valvorio.domain.interactor.CheckTemplateNameUseCase;
import ru.telvoro.valvorio.domain.repo.EditTemplateRepository;

public final class TemplateFeatureFactory implements Function0 {
    public final int kind;
    public final EditTemplateComponentImpl component;

    /**
     * Takes the component first and kind second, the reverse of the field order.
     */
    public TemplateFeatureFactory(EditTemplateComponentImpl editTemplateComponentImpl, int i) {
        this.kind = i;
        this.component = editTemplateComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which dependency this provider creates
        switch (this.kind) {
            case 0:
                EditTemplateComponentImpl editTemplateComponentImpl = this.component;
                EditTemplateModel editTemplateModel = editTemplateComponentImpl.editTemplateInitialParamsEntity;
                // Lazy values are read inside invoke, so they resolve only when a kind 0 object is
                // first requested, not when this provider is made.
                CheckTemplateNameUseCase checkTemplateNameUseCase = (CheckTemplateNameUseCase) editTemplateComponentImpl.nameLengthLazy.getValue();
                FeatureComponent featureComponent = editTemplateComponentImpl.featureComponent;
                return new EditTemplateNameInteractorImpl(checkTemplateNameUseCase, editTemplateModel, featureComponent.getRefreshWidgetUseCase(), (EditTemplateRepository) editTemplateComponentImpl.routerLazy.getValue(), featureComponent.getRefreshTemplatesUseCase());
            // Every kind other than 0, negatives included, builds the repository.
            default:
                return new EditTemplateRepositoryImpl(this.component.featureComponent.getTemplateRepository());
        }
    }
}
