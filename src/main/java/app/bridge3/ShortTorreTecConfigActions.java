/*
 * Reports whether the SHORT_APP_FORMS payment toggle is on, asking the feature-toggle API from
 * CryptoMediator each time.
 */
package app.bridge3;

import app.data.DelegatingAdapter;

import app.toggles.PaymentToggleKey;

import crypto2.CryptoMediator;

import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.teldedex.ConfigsActions;

public final class ShortTorreTecConfigActions implements ConfigsActions {

    @Override
    public final boolean isFeatureEnabled() {
        ServiceLocator2.featureToggle.getClass();
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        PaymentToggleKey toggleKey = PaymentToggleKey.SHORT_APP_FORMS;
        // The cast requires the API to be a DelegatingAdapter; any other implementation throws
        // ClassCastException.
        return ((DelegatingAdapter) api).isFeatureEnabled(toggleKey);
    }
}
