/*
 * Wraps a navigation step on a BudgetCreateViewModel's router as a no-argument Kotlin function,
 * with the int given to the constructor choosing the step. Every kind opens the home screen. Kind
 * 1 then also calls goBack on the same router, and each call returns Unit.
 */
package app.budget.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.budget.presentation.navigation.Router;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final BudgetCreateViewModel owner;

    public NavigationAction(BudgetCreateViewModel budgetCreateViewModel, int i) {
        this.kind = i;
        this.owner = budgetCreateViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.router.openHome();
                return Unit.INSTANCE;
            case 1:
                Router router = this.owner.router;
                router.openHome();
                router.goBack();
                return Unit.INSTANCE;
            case 2:
                this.owner.router.openHome();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 and 2 behaves exactly like kinds 0 and 2.
            default:
                this.owner.router.openHome();
                return Unit.INSTANCE;
        }
    }
}
