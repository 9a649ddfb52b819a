/*
 * Renames a card product through the GalviTra API from AppDependencies12 and returns that API's
 * result.
 */
package app.bridge3;

import app.carddetails5.RenameContinuation;

import ru.telvoro.ccdetails.di.GalviTraActions;
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity;

public final class GalviTraImpl implements GalviTraActions {

    @Override
    public final Object renameProduct(long objectId, long productId, String newName, RenameContinuation renameContinuation) {
        ServiceLocator2.galviTra.getClass();
        // Card takes productId then objectId, the reverse of this method's parameter order.
        return AppDependencies12.getGalviTraApi().rename(new ProductToRenameEntity.Card(productId, objectId), newName, renameContinuation);
    }
}
