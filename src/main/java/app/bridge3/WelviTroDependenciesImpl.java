package app.bridge3;

import ru.telvoro.securebankmoneyblock.WelviTroDependencies;

/**
 * Each getter builds a new object. FeatureActionsHub3 takes 13 to 17 once each, while the router
 * and config use their own types.
 */
public final class WelviTroDependenciesImpl implements WelviTroDependencies {
  @Override
  public DisputeActionsImpl getRouter() {
    return new DisputeActionsImpl();
  }

  @Override
  public FeatureActionsHub3 getRepository() {
    return new FeatureActionsHub3(15);
  }

  @Override
  public FeatureActionsHub3 getAnalytics() {
    return new FeatureActionsHub3(14);
  }

  @Override
  public AppActionsImpl getConfig() {
    return new AppActionsImpl();
  }

  @Override
  public FeatureActionsHub3 getNavigation() {
    return new FeatureActionsHub3(17);
  }

  @Override
  public FeatureActionsHub3 getNetwork() {
    return new FeatureActionsHub3(13);
  }

  @Override
  public FeatureActionsHub3 getDispatchers() {
    return new FeatureActionsHub3(16);
  }
}
