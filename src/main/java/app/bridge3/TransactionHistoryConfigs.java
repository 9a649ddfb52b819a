/*
 * Answers transaction-history feature questions by asking the feature toggle API whether one flag
 * is enabled. Nothing is stored in this class, so every call queries the toggle API again. Each
 * method casts that API to DelegatingAdapter and fails with ClassCastException on any other
 * implementation.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import features.ClosingAccountParams;
import features.FeatureFlag3;
import crypto2.CryptoMediator;
import ru.telvoro.dorlevan.ConfigsActions;

public final class TransactionHistoryConfigs implements ConfigsActions {

    @Override
    public final boolean isHistoryFilterRedesignEnabled() {
        // The discarded getClass() throws NullPointerException if the provider field is null,
        // before the toggle API is reached.
        ServiceLocator2.featureToggleProvider.getClass();
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(FeatureFlag3.HISTORY_FILTER_REDESIGN);
    }

    @Override
    public final boolean isTaxDeductionSuggestBannerEnabled() {
        ServiceLocator2.featureToggleProvider.getClass();
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(FeatureFlag3.TAX_DEDUCTION_SUGGEST_BANNER);
    }

    @Override
    public final boolean isLegalReceiptForC2cAvailable() {
        ServiceLocator2.featureToggleProvider.getClass();
        // This flag comes from ClosingAccountParams, not from FeatureFlag3 like the others.
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(ClosingAccountParams.LEGAL_RECEIPT_FOR_C2C_AVAILABLE);
    }

    @Override
    public final boolean isPellaZaButtonInDetailsEnabled() {
        ServiceLocator2.featureToggleProvider.getClass();
        // The method name and the flag differ: this method reads CHAT_RECEIPT_BUTTON_IN_DETAILS.
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(FeatureFlag3.CHAT_RECEIPT_BUTTON_IN_DETAILS);
    }

    @Override
    public final boolean isGeneralHistoryHideAmountsEnabled() {
        ServiceLocator2.featureToggleProvider.getClass();
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(FeatureFlag3.GENERAL_HISTORY_HIDE_AMOUNTS);
    }

    @Override
    public final boolean isHistorySupplementaryCardTransactionEnabled() {
        ServiceLocator2.featureToggleProvider.getClass();
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(FeatureFlag3.HISTORY_SUPPLEMENTARY_CARD_TRANSACTION);
    }

    @Override
    public final boolean isTransactionHistoryTalmeVelEnabled() {
        ServiceLocator2.featureToggleProvider.getClass();
        // Reads TRANSACTION_HISTORY_FAQ_REMOTE; keep this pairing if either the method or the flag
        // is renamed.
        return ((DelegatingAdapter) CryptoMediator.getFeatureToggleApi()).isFeatureEnabled(FeatureFlag3.TRANSACTION_HISTORY_FAQ_REMOTE);
    }
}
