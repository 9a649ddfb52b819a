/*
 * Lazy supplier whose invoke builds one object picked by classId, using the owning component for
 * its inputs.
 */
package app.products2;

import kotlin.jvm.functions.Function0;

import app.products.ProductsApiImpl;
import bravitro.di2.PropertyGetterDispatcher;
import products.impl.ProductsInteractorImpl;
import ru.telvoro.products.domain.repo.ProductsRepo;

public final class ProductsComponentFactory implements Function0 {
    public final int classId;
    public final ProductsComponentImpl owner;

    public ProductsComponentFactory(ProductsComponentImpl component, int index) {
        this.classId = index;
        this.owner = component;
    }

    @Override
    public final Object invoke() {
        // classId 0 builds the API; every other value, including negatives, builds the interactor.
        switch (classId) {
            case 0:
                return new ProductsApiImpl(new PropertyGetterDispatcher(owner, 9));
            default:
                // The lazy value is cast to ProductsRepo, so a value of another type fails here
                // with ClassCastException.
                return new ProductsInteractorImpl((ProductsRepo) owner.interactorsLazy.getValue());
        }
    }
}
