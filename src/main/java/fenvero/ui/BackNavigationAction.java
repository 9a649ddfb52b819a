/*
 * Zero-argument callback that sends one back-navigation event to the ApplicationCreatedViewModel
 * held since construction, then returns Unit. The final id picks the event: 0 sends BackClick, and
 * any other value sends BackToPrivileges.
 */
package fenvero.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import privilege.details.presentation.ApplicationCreatedViewModel;

import ru.telvoro.fenvero.presentation.model.ApplicationCreatedEvent;

public final class BackNavigationAction implements Function0 {
    public final int id;
    public final ApplicationCreatedViewModel presenter;

    public BackNavigationAction(ApplicationCreatedViewModel applicationCreatedViewModel, int i) {
        this.id = i;
        this.presenter = applicationCreatedViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        ApplicationCreatedViewModel applicationCreatedViewModel = this.presenter;
        switch (i) {
            case 0:
                applicationCreatedViewModel.handleEvent(ApplicationCreatedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Covers every id except 0, so ids 1 and -5 both send BackToPrivileges.
            default:
                applicationCreatedViewModel.handleEvent(ApplicationCreatedEvent.BackToPrivileges.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
