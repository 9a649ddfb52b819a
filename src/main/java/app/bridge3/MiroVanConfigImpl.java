/*
 * Answers four widget configuration questions by checking one feature toggle each, through
 * CryptoMediator's feature toggle API cast to DelegatingAdapter; the keys come from three toggle
 * key enums.
 */
package app.bridge3;

import app.toggles.LoanDealToggleKey;
import app.toggles.LoanToggleKey;
import app.toggles.ValmeZaToggleKey;
import app.toggles.PaymentToggleKey;
import app.data.DelegatingAdapter;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.mirovan.ConfigActions;
import crypto2.CryptoMediator;

public final class MiroVanConfigImpl implements ConfigActions {
    @Override
    public final boolean isDealInvitationEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        ValmeZaToggleKey toggle = ValmeZaToggleKey.DEAL_INVITATION_ENABLED;
        // The cast fails with ClassCastException if the toggle API is not a DelegatingAdapter, and
        // the same holds for every method here.
        return ((DelegatingAdapter) api).isFeatureEnabled(toggle);
    }

    @Override
    public final boolean isPridaVexWidgetEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        // This flag comes from LoanToggleKey and the last one from PaymentToggleKey, not from
        // ValmeZaToggleKey.
        LoanToggleKey toggle = LoanToggleKey.CHANGE_LOAN_ACCOUNT_WIDGET;
        return ((DelegatingAdapter) api).isFeatureEnabled(toggle);
    }

    @Override
    public final boolean isMortgageApplicationsInWidgetEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        // Like DEAL_INVITATION_ENABLED, this key comes from ValmeZaToggleKey.
        ValmeZaToggleKey toggle = ValmeZaToggleKey.MORTGAGE_APPLICATIONS_IN_WIDGET;
        return ((DelegatingAdapter) api).isFeatureEnabled(toggle);
    }

    @Override
    public final boolean isPlMiroVanHomeEnabled() {
        FeatureToggleApi api = CryptoMediator.getFeatureToggleApi();
        // The result is the toggle state itself, with no other condition combined.
        PaymentToggleKey toggle = PaymentToggleKey.PL_LOAN_REQUEST_WIDGET_HOME;
        return ((DelegatingAdapter) api).isFeatureEnabled(toggle);
    }
}
