/*
 * No-argument callback that sends one of two card events to a GoalCardViewModel and then returns
 * Unit.
 */
package app.goal.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.goal.settings.GoalCardViewModel;
import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent;

public final class GoalCardClickAction implements Function0 {
    public final int kind;
    public final GoalCardViewModel handler;

    public GoalCardClickAction(GoalCardViewModel goalCardViewModel, int i) {
        this.kind = i;
        this.handler = goalCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched exactly, so kind 0 sends BackClick, and 1, -1 or any other value sends
        // RetryClick.
        switch (this.kind) {
            case 0:
                this.handler.handleEvent(GoalCardEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.handleEvent(GoalCardEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
