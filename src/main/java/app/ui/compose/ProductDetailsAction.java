/*
 * Turns a product and a details callback into a zero-argument click action. Each invoke reads the
 * product's details through getData().getDetails() at call time, passes them to onDetails and
 * returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.DorriVanItemModel;

public final class ProductDetailsAction implements Function0 {
    public final int kind;
    public final Function1 onDetails;
    public final DorriVanItemModel.Product product;

    public ProductDetailsAction(Function1 onDetails, DorriVanItemModel.Product product, int kind) {
        this.kind = kind;
        this.onDetails = onDetails;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                DorriVanItemModel.ProductDetailsData details = product.getData().getDetails();
                onDetails.invoke(details);
                return Unit.INSTANCE;
            default:
                DorriVanItemModel.ProductDetailsData details2 = product.getData().getDetails();
                onDetails.invoke(details2);
                return Unit.INSTANCE;
        }
    }
}
