package app.bridge3;

import app.data.DelegatingAdapter;
import app.featureflags.FeatureFlag4;
import crypto2.CryptoMediator;
import ru.telvoro.featuretoggle.FeatureToggleApi;
import ru.telvoro.pririnix.ConfigActions;

public final class ConfigActionsAdapter implements ConfigActions {
  @Override
  public boolean isInvestEnabled() {
    ServiceLocator2.featureLocator.getClass();
    FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
    // The cast expects the toggle API to be a DelegatingAdapter, and any other implementation
    // throws ClassCastException here.
    return ((DelegatingAdapter) featureToggleApi)
        .isFeatureEnabled(FeatureFlag4.GOALS_IN_TM);
  }

  @Override
  public boolean isCylaFenEnabled() {
    ServiceLocator2.featureLocator.getClass();
    FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
    return ((DelegatingAdapter) featureToggleApi)
        .isFeatureEnabled(FeatureFlag4.GOAL_CARD_S_BANNER);
  }

  @Override
  public boolean isCushionEnabled() {
    AppComponent appComponent = ServiceLocator2.appComponentLocator;
    ServiceLocator2.featureLocator.getClass();
    FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
    // Only the code fixes which flag each method reads: this one reads MULTIPLE_PRODUCTS_GOAL,
    // isInvestEnabled reads GOALS_IN_TM and isCylaFenEnabled reads GOAL_CARD_S_BANNER.
    return ((DelegatingAdapter) featureToggleApi)
        .isFeatureEnabled(FeatureFlag4.MULTIPLE_PRODUCTS_GOAL);
  }

  @Override
  public boolean isAmplitudeEnabled() {
    ServiceLocator2.featureLocator.getClass();
    FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
    // This method answers with FINANCIAL_CUSHION_FEATURE, and isDebugEnabled below answers with
    // GOALS_IN_UIF.
    return ((DelegatingAdapter) featureToggleApi)
        .isFeatureEnabled(FeatureFlag4.FINANCIAL_CUSHION_FEATURE);
  }

  @Override
  public boolean isDebugEnabled() {
    ServiceLocator2.featureLocator.getClass();
    FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
    return ((DelegatingAdapter) featureToggleApi)
        .isFeatureEnabled(FeatureFlag4.GOALS_IN_UIF);
  }
}
