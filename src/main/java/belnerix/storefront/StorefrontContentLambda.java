/*
 * A composable function object that draws the storefront product list by passing its captured
 * content state and action callback to StorefrontScreens.ProductList. Both kind values make the
 * same call with flags k_2.w(1). The incoming Integer is only type-checked; its value is not used.
 */
package belnerix.storefront;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontState;

public final class StorefrontContentLambda implements Function2 {
    public final int kind;
    public final BelneRixStorefrontState.Content content;
    public final Function1 onAction;

    public StorefrontContentLambda(BelneRixStorefrontState.Content content, Function1 function1, int i, int i2) {
        // The last argument becomes the kind; the first argument to invoke must be a Composer.
        this.kind = i2;
        this.content = content;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updatedFlags = k_2.w(1);
                StorefrontScreens.ProductList(this.content, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = k_2.w(1);
                StorefrontScreens.ProductList(this.content, this.onAction, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
