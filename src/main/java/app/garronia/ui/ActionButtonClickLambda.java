/*
 * Wraps the click handler of an onboarding action button as a no-argument Kotlin function.
 * Invoking it builds an ActionButtonClick event from the button model's action, passes the event
 * to onClick and returns Unit.
 */
package app.garronia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.garronia.presentation.model.onboarding.OnboardingEvent;
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel;

public final class ActionButtonClickLambda implements Function0 {

    /**
     * Chooses a branch in invoke, but both branches do the same work, so every value, negative
     * ones included, yields the same event.
     */
    public final int kind;
    public final Function1 onClick;
    public final OnboardingModel.ButtonModel model;

    public ActionButtonClickLambda(Function1 onClick, OnboardingModel.ButtonModel model, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new event object; nothing is kept between clicks.
        switch (this.kind) {
            case 0:
                Function1 function = this.onClick;
                OnboardingEvent.ActionButtonClick actionButtonClick = new OnboardingEvent.ActionButtonClick(this.model.getAction());
                function.invoke(actionButtonClick);
                return Unit.INSTANCE;
            default:
                Function1 function2 = this.onClick;
                OnboardingEvent.ActionButtonClick actionButtonClick2 = new OnboardingEvent.ActionButtonClick(this.model.getAction());
                function2.invoke(actionButtonClick2);
                return Unit.INSTANCE;
        }
    }
}
