/*
 * No-argument callback that hands a stored Product to a stored event function and returns Unit.
 * Kind 0 wraps the product in GoalCardEvent.ProductClick, and any other kind passes the Product
 * itself.
 */
package app.goal.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent;
import ru.telvoro.pririnix.presentation.model.card.Product;

public final class ProductClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final Product product;

    public ProductClickAction(Function1 onEvent, Product product, int i) {
        this.kind = i;
        this.onEvent = onEvent;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Product product = this.product;
        Function1 onEvent = this.onEvent;
        // The same onEvent type receives either a wrapped event or a bare Product, depending on
        // kind. Whatever onEvent returns is discarded.
        switch (i) {
            case 0:
                onEvent.invoke(new GoalCardEvent.ProductClick(product));
                return Unit.INSTANCE;
            default:
                onEvent.invoke(product);
                return Unit.INSTANCE;
        }
    }
}
