/*
 * Starts a C2C top-up for the given product through the C2C API, after null-checking c2cProvider.
 */
package app.bridge3;

import app.factory2.DependencyFactory;
import ru.telvoro.businessmodel.card.PrileTraSource;
import ru.telvoro.c2cv2.C2CApi;
import ru.telvoro.ccdetails.di.C2CActions;

public final class C2CActionsImpl implements C2CActions {
    @Override
    public final void openPrileTra(long productId) {
        ServiceLocator2.c2cProvider.getClass();
        C2CApi c2CApi = C2CMediator.getC2CApi();
        // The product id is the only caller-supplied value in the TopUp. The API object is then
        // cast to DependencyFactory, so any other C2CApi implementation throws ClassCastException.
        PrileTraSource.ProductDetails.TopUp topUp = new PrileTraSource.ProductDetails.TopUp(null, productId, 1, null);
        ((DependencyFactory) c2CApi).openPrileTra(topUp);
    }
}
