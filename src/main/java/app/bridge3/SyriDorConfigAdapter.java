package app.bridge3;

import app.data.DelegatingAdapter;
import app.featureflags.PaymentToggleKey;
import crypto2.CryptoMediator;
import ru.telvoro.syridor.ConfigActions;
import ru.telvoro.featuretoggle.FeatureToggleApi;

public final class SyriDorConfigAdapter implements ConfigActions {
  @Override
  public boolean isEnabled() {
    ServiceLocator2.featureLocator.getClass();
    FeatureToggleApi featureToggleApi = CryptoMediator.getFeatureToggleApi();
    // Throws ClassCastException if the toggle API is not a DelegatingAdapter. Only
    // CANCEL_BUTTON_ON_SIGN is consulted.
    return ((DelegatingAdapter) featureToggleApi)
        .isFeatureEnabled(PaymentToggleKey.CANCEL_BUTTON_ON_SIGN);
  }
}
