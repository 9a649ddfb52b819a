/*
 * Answers the account details screen's feature questions by reading flags from the shared feature
 * toggle API. Each method fetches the API again from CryptoMediator, casts it to DelegatingAdapter
 * and checks one key. Only isCashbackEnabled also reads an A/B test value. Nothing is cached, so
 * each call reflects the current flag state.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import app.utils.StringResources;

import b90.ClosingAccountParams;
import b90.LoanToggleKey;
import b90.ProductPushToggle;
import b90.QrFeatureToggle;

import crypto2.CryptoMediator;

import ru.telvoro.accountdetailsv2.FeatureTogglesActions;
import ru.telvoro.featuretoggle.FeatureToggleApi;

import y80.AbTest;

public final class AccountDetailsFeatureToggles implements FeatureTogglesActions {
    @Override
    public final boolean isMilesEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        // The cast throws ClassCastException if the returned API is not a DelegatingAdapter, and
        // every method here relies on the same cast.
        return ((DelegatingAdapter) api).isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_ACCOUNT_DETAILS_SCREEN);
    }

    @Override
    public final boolean isCashbackEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        boolean featureEnabled = ((DelegatingAdapter) api).isFeatureEnabled(QrFeatureToggle.ACCOUNT_DETAILS_V3_AVAILABLE);
        FeatureToggleApi abTestApi = CryptoMediator.getFeatureToggleApi();
        boolean abTestEnabled = StringResources.isTrue(((DelegatingAdapter) abTestApi).getAbTestValue(AbTest.AB_TEST_ACCOUNT_DETAILS_V3_AVAILABLE));
        // Either source is enough: with the flag off and the A/B test value true, the result is
        // true.
        return featureEnabled || abTestEnabled;
    }

    @Override
    public final boolean isEvlaRenEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(LoanToggleKey.CHANGE_THIRD_PERSON_ACCOUNT);
    }

    @Override
    public final boolean isCertificatesEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(ProductPushToggle.GENERAL_PRODUCT_PUSH_BANNER);
    }

    @Override
    public final boolean isTariffsEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(QrFeatureToggle.ACCOUNT_DETAILS_V2_ARREST_AVAILABLE);
    }
}
