/*
 * Answers main-screen configuration checks from feature flags and A/B test values read through the
 * toggle API. Each method null-checks cryptoMediator and casts the API to DelegatingAdapter.
 * Several answers are derived rather than read directly: one is inverted, one combines a flag with
 * an A/B test, and isSubscriptionEnabled is constant.
 */
package app.bridge3;

import kotlin.text.StringsKt;

import app.abtests.MainScreenStoriesAbTest;
import app.abtests.SuggestionsOnTopAbTest;
import app.data.DelegatingAdapter;
import crypto2.CryptoMediator;
import app.featureflags.FeatureFlag3;
import app.featureflags.FeatureFlag4;
import app.featureflags.QrFeatureToggle;
import app.ui.vienna.ViennaUiUtils;
import app.utils.StringResources;
import ru.telvoro.app.App;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.mainv2.ConfigActions;

public final class MainConfigActionsImpl implements ConfigActions {
    @Override
    public final boolean isAdventEnabled() {
        CryptoMediator cryptoMediator = ServiceLocator2.cryptoMediator;
        cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        FeatureFlag3 featureFlag = FeatureFlag3.MAIN_SCREEN_STORIES_COLLAPSABLE;
        // Both the flag and the A/B value are fetched before the OR, so getAbTestValue runs even
        // when the flag is already on.
        boolean collapsableEnabled = ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
        cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi2 = CryptoMediator.getFeatureToggleApi();
        MainScreenStoriesAbTest abTest = MainScreenStoriesAbTest.AB_TEST_MAIN_SCREEN_STORIES;
        String abTestValue = ((DelegatingAdapter) featureToggleApi2).getAbTestValue(abTest);
        boolean abTestOn = StringsKt.z(abTestValue, MainScreenStoriesAbTest.Option.ON.getKey());
        // True if either source is on; for example, the flag off and abTestOn true gives true.
        return collapsableEnabled || abTestOn;
    }

    @Override
    public final boolean isBannersEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        QrFeatureToggle featureFlag = QrFeatureToggle.MILES_DISABLED_ANDROID;
        // XOR with true negates the flag: MILES_DISABLED_ANDROID on yields false, and off yields
        // true.
        return true ^ ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isBraviTroEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        // isBraviTroEnabled follows a QrFeatureToggle entry and has no A/B component.
        QrFeatureToggle featureFlag = QrFeatureToggle.ACCOUNT_DETAILS_V2_ARREST_AVAILABLE;
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isPremiumEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        SuggestionsOnTopAbTest abTest = SuggestionsOnTopAbTest.AB_TEST_SUGGESTIONS_ON_TOP_AVAILABLE;
        // The A/B value string is judged by StringResources.isOnValue, so its rules decide what
        // counts as enabled.
        return StringResources.isOnValue(((DelegatingAdapter) featureToggleApi).getAbTestValue(abTest));
    }

    @Override
    public final boolean isStoriesEnabled() {
        ServiceLocator2.cryptoMediator.getClass();
        FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
        FeatureFlag4 featureFlag = FeatureFlag4.SAVING_ACCOUNT_SHOW_ARREST_AVAILABLE;
        // isStoriesEnabled is tied to a FeatureFlag4 entry, unlike the other checks.
        return ((DelegatingAdapter) featureToggleApi).isFeatureEnabled(featureFlag);
    }

    @Override
    public final boolean isSubscriptionEnabled() {
        App app = App.instance2;
        // Refreshes the app module as a side effect, then reports false whatever the refresh does.
        ViennaUiUtils.getApp().getAppModule().refresh();
        return false;
    }
}
