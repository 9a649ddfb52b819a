/*
 * Reports a chosen order-dialog action to the interactor and then closes the owner's navigator, as
 * a no-argument callback. Kind selects the action: 0 sends CANCEL, 1 sends EDIT_AMOUNT, and any
 * other value, negatives included, sends EDIT_DATE_TIME.
 */
package app.router3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.daldevan.domain.entity.OrderDialogAction;
import ru.telvoro.daldevan.domain.interactor.OrderBottomDialogInteractor;

public final class OrderDialogActions implements Function0 {
    public final int kind;
    public final OrderBottomDialogInteractor interactor;
    public final RouterImpl owner;

    public OrderDialogActions(OrderBottomDialogInteractor orderBottomDialogInteractor, RouterImpl routerImpl, int i) {
        this.kind = i;
        this.interactor = orderBottomDialogInteractor;
        this.owner = routerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The interactor hears the action before the navigator closes; every branch keeps
                // that order.
                this.interactor.handleAction(OrderDialogAction.CANCEL);
                this.owner.navigator.close();
                return Unit.INSTANCE;
            case 1:
                this.interactor.handleAction(OrderDialogAction.EDIT_AMOUNT);
                this.owner.navigator.close();
                return Unit.INSTANCE;
            default:
                this.interactor.handleAction(OrderDialogAction.EDIT_DATE_TIME);
                this.owner.navigator.close();
                return Unit.INSTANCE;
        }
    }
}
