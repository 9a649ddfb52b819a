/*
 * A composable function object that draws one credit product card from a captured index, product
 * and click callback. Kind 0 calls ProductCardViews.ProductCard, and any other kind calls
 * CreditProductComposables.ProductCard with the same arguments. The first argument must be a
 * Composer, and the second must be an Integer, whose value is not used.
 */
package belnerix.storefront;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel;

public final class BelneRixContentLambda implements Function2 {
    public final int kind;
    public final int index;
    public final CreditProductModel product;
    public final Function1 onClick;

    public BelneRixContentLambda(int i, CreditProductModel creditProductModel, Function1 function1, int i2, int i3) {
        // The last constructor argument picks the kind, and the first becomes the index.
        this.kind = i3;
        this.index = i;
        this.product = creditProductModel;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The flags passed on are always k_2.w(1), whatever flags the caller supplied.
                int updatedFlags = k_2.w(1);
                ProductCardViews.ProductCard(this.index, this.product, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = k_2.w(1);
                CreditProductComposables.ProductCard(this.index, this.product, this.onClick, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
