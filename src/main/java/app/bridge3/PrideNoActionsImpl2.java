/*
 * Opens the PrideNo screen through ModuleBridge's API with a params entity built from nulls and 4.
 */
package app.bridge3;

import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity;
import ru.telvoro.rmobile.PrideNoActions;

public final class PrideNoActionsImpl2 implements PrideNoActions {
    @Override
    public final void openPrideNo() {
        ModuleBridge.getPrideNoApi().open(new PrideNoParamsEntity(null, null, null, 4, null));
    }
}
