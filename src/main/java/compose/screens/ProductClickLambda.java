/*
 * Click action for one ProductModel: invoking it sends onClick a
 * GoalProductsToPickEvent.ProductClick that wraps that product.
 */
package compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickEvent;
import ru.telvoro.pririnix.presentation.model.products.ProductModel;

public final class ProductClickLambda implements Function0 {
    public final ProductModel product;
    public final Function1 onClick;

    public ProductClickLambda(ProductModel product, Function1 onClick) {
        this.product = product;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A disabled product sends nothing, yet Unit.INSTANCE is still returned.
        if (this.product.getEnabled()) {
            this.onClick.invoke(new GoalProductsToPickEvent.ProductClick(this.product));
        }
        return Unit.INSTANCE;
    }
}
