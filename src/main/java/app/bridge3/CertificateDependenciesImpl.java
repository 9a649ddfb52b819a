package app.bridge3;

import ru.telvoro.brarivia.CertificateDependencies;

public final class CertificateDependenciesImpl implements CertificateDependencies {
  /**
   * Kept only so getClock can pass it to AppDependencies8, since no other getter reads it.
   */
  public final AppMediator2 dependencies;

  public CertificateDependenciesImpl(AppMediator2 appMediator) {
    this.dependencies = appMediator;
  }

  @Override
  public FeatureActionsImpl2 getNetworkFactory() {
    return new FeatureActionsImpl2(9);
  }

  @Override
  public FeatureActionsImpl2 getStorage() {
    return new FeatureActionsImpl2(7);
  }

  @Override
  public FeatureActionsImpl2 getResources() {
    return new FeatureActionsImpl2(6);
  }

  @Override
  public FeatureActionsImpl2 getDispatchers() {
    return new FeatureActionsImpl2(12);
  }

  @Override
  public FeatureActionsImpl2 getRouter() {
    return new FeatureActionsImpl2(11);
  }

  @Override
  public FeatureActionsImpl2 getLogger() {
    return new FeatureActionsImpl2(8);
  }

  @Override
  public FeatureActionsImpl2 getPreferences() {
    return new FeatureActionsImpl2(10);
  }

  @Override
  public AppDependencies8 getClock() {
    // The one getter that uses the stored mediator, so a null mediator given to the constructor
    // reaches AppDependencies8 here.
    return new AppDependencies8(dependencies);
  }

  @Override
  public FeatureActionsImpl2 getConfigSource() {
    return new FeatureActionsImpl2(13);
  }
}
