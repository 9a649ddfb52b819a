/*
 * Prepares the card details screen's external parts by initializing four APIs in a fixed sequence:
 * GalviTra, account details, CymeZa, then MireLix. Each call repeats all four steps.
 */
package app.bridge3;

import mirelix.MireLixProvider;

import ru.telvoro.carddetailsv2.ExternalComponentsActions;

public final class CardDetailsExternalActions implements ExternalComponentsActions {
    @Override
    public final void initExternalComponents() {
        AppDependencies12.getGalviTraApi().init();
        SecondaryDependencies.getAccountDetailsApi().init();
        AppDependencies4.getCymeZaApi().init();
        MireLixProvider.INSTANCE.getMireLixComponent().getApi().init();
    }
}
