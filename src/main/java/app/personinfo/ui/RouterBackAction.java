/*
 * Zero-argument callback on a person-info Router: kind 0 calls openIncomeSource and then
 * openOccupation, in that order, and any other kind calls only openIncomeSource. Each call returns
 * Unit.
 */
package app.personinfo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.personinfo.presentation.navigation.Router;

public final class RouterBackAction implements Function0 {
    public final int kind;
    public final Router router;

    public RouterBackAction(Router router, int index) {
        this.kind = index;
        this.router = router;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.router.openIncomeSource();
                this.router.openOccupation();
                return Unit.INSTANCE;
            }
            default: {
                this.router.openIncomeSource();
                return Unit.INSTANCE;
            }
        }
    }
}
