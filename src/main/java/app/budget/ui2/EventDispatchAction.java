/*
 * Zero-argument click handler that sends one fixed event object, chosen by kind, to onEvent and
 * returns Unit. Kinds 0 to 20 map to amount-input, budget-create, budget-details, budget-widget,
 * category-amount and other-categories events, and kinds from 21 up use the shared objects in
 * StatusEventSingletons. Several kinds deliver the same object, so a receiver cannot tell those
 * kinds apart from the event alone.
 */
package app.budget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.budget.presentation.model.amountinput.AmountInputEvent;
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent;
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsEvent;
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetEvent;
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountEvent;
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesEvent;
import app.openaccount.status.StatusEventSingletons;

public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public EventDispatchAction(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Every branch calls onEvent exactly once with a singleton, so no event object is created
        // per click.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(AmountInputEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(AmountInputEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(BudgetCreateEvent.AddCategoryClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BudgetCreateEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(BudgetCreateEvent.OtherCategoriesClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(BudgetDetailsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 6 and 9 both send BudgetDetailsEvent.EditClick; changing one case does not
            // change the other.
            case 6:
                this.onEvent.invoke(BudgetDetailsEvent.EditClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(BudgetDetailsEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BudgetDetailsEvent.ToggleNotifications.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(BudgetDetailsEvent.EditClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(BudgetDetailsEvent.DeleteClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(BudgetWidgetEvent.BudgetClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(BudgetWidgetEvent.CreateBudgetClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(BudgetWidgetEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(CategoryAmountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(CategoryAmountEvent.RemoveClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 16, 17 and 20 all send OtherCategoriesEvent.BackClick, and kinds 18 and 19
            // both send RetryClick.
            case 16:
                this.onEvent.invoke(OtherCategoriesEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(OtherCategoriesEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(OtherCategoriesEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(OtherCategoriesEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(OtherCategoriesEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // From here on the events are StatusEventSingletons fields: kinds 21, 23, 25 and 28
            // send retryEvent, and kinds 22, 24, 26 and 27 send contactSupportEvent.
            case 21:
                this.onEvent.invoke(StatusEventSingletons.retryEvent);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(StatusEventSingletons.contactSupportEvent);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(StatusEventSingletons.retryEvent);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(StatusEventSingletons.contactSupportEvent);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(StatusEventSingletons.retryEvent);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(StatusEventSingletons.contactSupportEvent);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(StatusEventSingletons.contactSupportEvent);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(StatusEventSingletons.retryEvent);
                return Unit.INSTANCE;
            // Every other kind, for example 29, 100 or -1, sends closeEvent, so an unlisted kind
            // still delivers an event instead of failing.
            default:
                this.onEvent.invoke(StatusEventSingletons.closeEvent);
                return Unit.INSTANCE;
        }
    }
}
