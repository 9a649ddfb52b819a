/*
 * Answers the card details screen's feature questions from the shared feature toggle API. Each
 * method looks up the API again through CryptoMediator, casts it to DelegatingAdapter and tests a
 * single key. Results follow the live flag state, since nothing is cached. isTopUpEnabled is the
 * one check that also reads an A/B test value.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import app.utils.StringResources;

import b90.ClosingAccountParams;
import b90.ProductPushToggle;
import b90.QrFeatureToggle;

import crypto2.CryptoMediator;

import ru.telvoro.carddetailsv2.FeatureTogglesActions;
import ru.telvoro.featuretoggle.FeatureToggleApi;

import y80.AbTest;

public final class CardDetailsFeatureToggles implements FeatureTogglesActions {
    @Override
    public final boolean isMilesEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        // The cast to DelegatingAdapter throws ClassCastException if the API is another type, and
        // every method here relies on the same cast.
        return ((DelegatingAdapter) api).isFeatureEnabled(ClosingAccountParams.CLOSE_CARD_ON_INFO_SCREEN);
    }

    @Override
    public final boolean isPushEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(QrFeatureToggle.CARD_LIMITS_WIDGET_AVAILABLE);
    }

    @Override
    public final boolean isCashbackEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(QrFeatureToggle.CARD_REISSUE_AVAILABLE);
    }

    @Override
    public final boolean isTopUpEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        boolean featureEnabled = ((DelegatingAdapter) api).isFeatureEnabled(QrFeatureToggle.CARD_DETAILS_V3_AVAILABLE_ANDROID);
        FeatureToggleApi abTestApi = CryptoMediator.getFeatureToggleApi();
        boolean abTestEnabled = StringResources.isTrue(((DelegatingAdapter) abTestApi).getAbTestValue(AbTest.AB_TEST_CARD_DETAILS_V3_AVAILABLE));
        // True when either the flag or the A/B test allows it; for example, the flag off and the
        // test value true gives true.
        return featureEnabled || abTestEnabled;
    }

    @Override
    public final boolean isTordeFenEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(QrFeatureToggle.PINSET_MANDATORY_TX);
    }

    @Override
    public final boolean isPdfEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        return ((DelegatingAdapter) api).isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_CARD_DETAILS_ENTRY);
    }

    @Override
    public final boolean isTransferEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        // Reads the same general product push banner key as the account details toggles.
        return ((DelegatingAdapter) api).isFeatureEnabled(ProductPushToggle.GENERAL_PRODUCT_PUSH_BANNER);
    }
}
