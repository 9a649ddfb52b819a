package app.bridge3;

import ru.telvoro.personinfo.PersonInfoDependencies;

public final class PersonInfoDependenciesImpl implements PersonInfoDependencies {
  @Override
  public AppDependencies5 getNetworkDependency() {
    return new AppDependencies5(27);
  }

  @Override
  public ActionsHub getStorageDependency() {
    return new ActionsHub(5);
  }

  @Override
  public ActionsHub getAnalyticsDependency() {
    return new ActionsHub(0);
  }

  @Override
  public ActionsHub getCacheDependency() {
    return new ActionsHub(3);
  }

  @Override
  public ActionsHub getClockDependency() {
    return new ActionsHub(4);
  }

  @Override
  public PersonInfoAppActions getSchedulerDependency() {
    return new PersonInfoAppActions();
  }

  @Override
  public ActionsHub getLoggerDependency() {
    return new ActionsHub(2);
  }

  @Override
  public AppDependencies5 getResourceDependency() {
    return new AppDependencies5(28);
  }

  @Override
  public ActionsHub getFeatureDependency() {
    return new ActionsHub(7);
  }

  @Override
  public AppDependencies5 getConfigDependency() {
    return new AppDependencies5(29);
  }

  @Override
  public ActionsHub getRouterDependency() {
    return new ActionsHub(6);
  }

  @Override
  public DadataActionsAdapter getSessionDependency() {
    // The session dependency is the DadataActionsAdapter that forwards address suggestions with
    // the caller's count.
    return new DadataActionsAdapter();
  }

  @Override
  public ActionsHub getDialogDependency() {
    return new ActionsHub(1);
  }
}
