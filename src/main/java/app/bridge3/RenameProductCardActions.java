/*
 * Starts renaming a card by wrapping both given numbers, in the same order, in a Card rename
 * entity for the GalviTra API.
 */
package app.bridge3;

import ru.telvoro.carddetailsv2.RenameProductActions;
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity;

public final class RenameProductCardActions implements RenameProductActions {
    @Override
    public final void renameProduct(long j, long j2) {
        AppDependencies12.getGalviTraApi().rename(new ProductToRenameEntity.Card(j, j2));
    }
}
