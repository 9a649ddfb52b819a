/*
 * Provides the selected-card use case by forwarding to a SelectedCardUseCaseModuleImpl that the
 * constructor creates with no outside dependencies.
 */
package c2c.feature;

import app.c2c.usecase.SelectedCardUseCaseImpl;

import c2c.feature.di.SelectedCardUseCaseModuleImpl;

import ru.telvoro.c2cv2.di.graph.feature.SelectedCardComponent;
import ru.telvoro.c2cv2.di.module.feature.SelectedCardUseCaseModule;

public final class SelectedCardComponentImpl implements SelectedCardComponent, SelectedCardUseCaseModule {

    /**
     * One module per component instance, created in the constructor; every call to
     * getSelectedCardUseCase goes to this same module.
     */
    public final SelectedCardUseCaseModuleImpl useCaseModule;

    public SelectedCardComponentImpl() {
        SelectedCardUseCaseModuleImpl selectedCardUseCaseModuleImpl = new SelectedCardUseCaseModuleImpl();
        this.useCaseModule = selectedCardUseCaseModuleImpl;
    }

    @Override
    public final SelectedCardUseCaseImpl getSelectedCardUseCase() {
        return this.useCaseModule.getSelectedCardUseCase();
    }
}
