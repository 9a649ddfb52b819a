/*
 * Starts renaming an account by wrapping the given number in an Account rename entity and passing
 * it to the GalviTra API.
 */
package app.bridge3;

import ru.telvoro.accountdetailsv2.RenameProductActions;
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity;

public final class RenameProductAccountActions implements RenameProductActions {
    @Override
    public final void renameProduct(long j) {
        AppDependencies12.getGalviTraApi().rename(new ProductToRenameEntity.Account(j));
    }
}
