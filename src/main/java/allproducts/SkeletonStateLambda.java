/*
 * Wraps an AllProductsViewModel as a no-argument function; invoking it pushes the Skeleton view
 * state into the model and returns Unit.
 */
package allproducts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState;

public final class SkeletonStateLambda implements Function0 {
    public final int id;
    public final AllProductsViewModel target;

    public SkeletonStateLambda(AllProductsViewModel model, int id) {
        this.id = id;
        this.target = model;
    }

    @Override
    public final Object invoke() {

        // The 0 branch and the default branch do the same thing, so every id value ends in the
        // same Skeleton update.
        switch (id) {
            case 0:
                AllProductsViewModel model = this.target;
                model.updateState(AllProductsViewState.Skeleton.INSTANCE);
                return Unit.INSTANCE;

            default:
                AllProductsViewModel model2 = this.target;
                model2.updateState(AllProductsViewState.Skeleton.INSTANCE);
                return Unit.INSTANCE;
        }

    }

}
