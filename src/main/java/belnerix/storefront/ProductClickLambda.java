/*
 * A click callback that hands its captured credit product to the captured onSelect function and
 * returns Unit, discarding whatever onSelect returned. Both kind values make the same call.
 */
package belnerix.storefront;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel;

public final class ProductClickLambda implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final CreditProductModel product;

    public ProductClickLambda(Function1 function1, CreditProductModel creditProductModel, int i) {
        // The last argument becomes the kind, which does not change what invoke does.
        this.kind = i;
        this.onSelect = function1;
        this.product = creditProductModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.product);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.product);
                return Unit.INSTANCE;
        }
    }
}
