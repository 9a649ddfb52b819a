/*
 * Reports whether the RCMA_OFFER_ABSOLUTE_PDF_LINK_FIX toggle is on by asking the feature toggle
 * API that CryptoMediator returns.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import app.toggles.RcmaToggleKey;
import crypto2.CryptoMediator;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.tellarex.ConfigsActions;

public final class ConfigsActionsImpl implements ConfigsActions {
    @Override
    public final boolean isEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        RcmaToggleKey toggle = RcmaToggleKey.RCMA_OFFER_ABSOLUTE_PDF_LINK_FIX;
        // The cast requires the API to be a DelegatingAdapter; any other implementation fails with
        // ClassCastException.
        return ((DelegatingAdapter) api).isFeatureEnabled(toggle);
    }
}
