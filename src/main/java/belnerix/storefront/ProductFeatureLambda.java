/*
 * A composable function object that draws one product feature item from a captured index and
 * feature. Kind 0 calls ProductCardViews.ProductFeatureItem, and any other kind calls
 * CreditProductComposables.ProductFeatureItem. The first argument must be a Composer and the
 * second an Integer, whose value is not used.
 */
package belnerix.storefront;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.creditproductsstorefront.presentation.model.ProductFeatureModel;

public final class ProductFeatureLambda implements Function2 {
    public final int kind;
    public final ProductFeatureModel feature;
    public final int index;

    public ProductFeatureLambda(int i, ProductFeatureModel productFeatureModel, int i2, int i3) {
        // The fourth argument becomes the kind, and the first becomes the index.
        this.kind = i3;
        this.index = i;
        this.feature = productFeatureModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The flags passed on are always k_2.w(7), whatever the caller supplied.
                int updatedFlags = k_2.w(7);
                ProductCardViews.ProductFeatureItem(this.index, this.feature, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = k_2.w(7);
                CreditProductComposables.ProductFeatureItem(this.index, this.feature, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
