/*
 * Wraps a MainViewModel as a no-argument callback whose eventType, fixed at construction, picks
 * one action per invocation. Types 0 and 1 pass OnResume and OnPause to handleEvent; type 2 passes
 * a StateReducerLambda built with 19 to updateState.
 */
package app.compose.wrappers2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import allproducts.MainViewModel;
import app.navigation11.StateReducerLambda;
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent;

// Dispatches main screen view events like resume/pause or state updates.
public final class MainViewEventAction implements Function0 {
    public final int eventType;
    public final MainViewModel presenter;

    public MainViewEventAction(final MainViewModel presenter, final int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (this.eventType) {
            case 0:
                this.presenter.handleEvent(MainViewEvent.OnResume.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.presenter.handleEvent(MainViewEvent.OnPause.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.presenter.updateState(new StateReducerLambda(19));
                return Unit.INSTANCE;
            // Any type other than 0, 1 or 2, such as 3 or -1, ends here and passes updateState a
            // reducer built with 18.
            default:
                this.presenter.updateState(new StateReducerLambda(18));
                return Unit.INSTANCE;
        }
    }
}
