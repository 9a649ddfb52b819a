/*
 * Answers storefront configuration queries from feature toggles: two methods read a single toggle
 * each, while isStorefrontEnabled also needs the user to be a broker client.
 */
package app.bridge3;

import pelvalin.impl.PelvaLinApiImpl;
import app.data.DelegatingAdapter;
import crypto2.CryptoMediator;
import app.toggles.BrokerToggleKey;
import app.toggles.LdpToggleKey;
import app.toggles.PaymentToggleKey;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.storefront.ConfigsActions;

public final class ConfigsActionsImpl2 implements ConfigsActions {
    @Override // ru.telvoro.storefront.ConfigsActions
    public final boolean isExperimentEnabled() {
        // Throws NullPointerException if the locator entry is null.
        ServiceLocator2.featureToggle.getClass();
        // The toggle API is cast to DelegatingAdapter, so any other implementation fails here with
        // ClassCastException.
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(PaymentToggleKey.PL_OPEN_LOAN);
    }

    @Override // ru.telvoro.storefront.ConfigsActions
    public final boolean isStorefrontEnabled() {
        ServiceLocator2.featureToggle.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        boolean isFeatureEnabled = ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(BrokerToggleKey.BROKER_ONBOARDING);
        ServiceLocator2.pelvaLin.getClass();
        // The profile is queried even when the toggle is off.
        boolean isBrokerClient = ((PelvaLinApiImpl) AppDependencies3.getPelvaLinApi()).isBrokerClient();
        // Example: toggle on but not a broker client gives false; both true gives true.
        return isFeatureEnabled && isBrokerClient;
    }

    @Override // ru.telvoro.storefront.ConfigsActions
    public final boolean isOpenLoanEnabled() {
        ServiceLocator2.featureToggle.getClass();
        // Reads LDP_LOAN_DYNAMIC_UI, a different key from PL_OPEN_LOAN, which isExperimentEnabled
        // reads.
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(LdpToggleKey.LDP_LOAN_DYNAMIC_UI);
    }
}
