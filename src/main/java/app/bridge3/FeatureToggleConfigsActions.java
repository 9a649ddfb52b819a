/*
 * Answers the rmobile credit-card configuration questions from feature toggles. Every method takes
 * the same steps: it null-checks ServiceLocator2.cryptoMediator, fetches the toggle API from the
 * static CryptoMediator getter, casts it to DelegatingAdapter and asks whether one flag is on. The
 * flags come from three enums, CreditCardFeatureFlag, ClosingAccountParams and
 * DynamicUiFeatureFlag, and a method's name does not always match the flag it reads.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import crypto2.CryptoMediator;
import app.featureflags.ClosingAccountParams;
import app.featureflags.CreditCardFeatureFlag;
import app.featureflags.DynamicUiFeatureFlag;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.rmobile.ConfigsActions;

public final class FeatureToggleConfigsActions implements ConfigsActions {
    /**
     * A shared instance. The class has no fields, so this instance and any newly constructed one
     * give the same answers.
     */
    public static final FeatureToggleConfigsActions INSTANCE = new FeatureToggleConfigsActions();

    @Override
    public final boolean isCc100ArApplicationEnabled() {
        // getClass() forces a NullPointerException when cryptoMediator is unset, even though the
        // API itself comes from a static call.
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        CreditCardFeatureFlag featureFlag = CreditCardFeatureFlag.CC_100AR_APPLICATION;
        // The cast throws ClassCastException if the toggle API is any other implementation, and
        // the same holds in every method here.
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isCcAdditionalForDigitalEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        CreditCardFeatureFlag featureFlag = CreditCardFeatureFlag.CC_ADDITIONAL_FOR_DIGITAL;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isCcAdditionalForPlasticEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        CreditCardFeatureFlag featureFlag = CreditCardFeatureFlag.CC_ADDITIONAL_FOR_PLASTIC;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isCcChangeCardLimitDeclipEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        CreditCardFeatureFlag featureFlag = CreditCardFeatureFlag.CC_CHANGE_CARD_LIMIT_DECLIP;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isDalraRixEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        // isDalraRixEnabled reads CC_TARIFF_DISPLAY, so switching that flag changes this answer.
        CreditCardFeatureFlag featureFlag = CreditCardFeatureFlag.CC_TARIFF_DISPLAY;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isCreditTorteZoTemporarilyBlockedEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        // This check depends on a ClosingAccountParams flag, not on a CreditCardFeatureFlag.
        ClosingAccountParams featureFlag = ClosingAccountParams.CREDIT_CARD_REISSUE_TEMPORARILY_BLOCKED;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isCreditCymeZaEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        // isCreditCymeZaEnabled is driven by the card-unblocking flag.
        ClosingAccountParams featureFlag = ClosingAccountParams.CREDIT_CARD_UNBLOCKING;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isLdpCreditCardDynamicUiEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        // This is the only check here that is backed by DynamicUiFeatureFlag.
        DynamicUiFeatureFlag featureFlag = DynamicUiFeatureFlag.LDP_CREDIT_CARD_DYNAMIC_UI;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isSeparatedCardBlockActionsEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        // Separated block actions are governed by ClosingAccountParams as well.
        ClosingAccountParams featureFlag = ClosingAccountParams.CREDIT_CARD_SEPARATED_CARD_BLOCK_ACTIONS;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }
}
