package app.bridge3;

import gi4.AppComponentHolder;
import ru.telvoro.core.Mediator;
import ru.telvoro.pririnix.PririNixApi;

public final class PririNixMediator implements Mediator {
  public final MultiScreenActions goalsProvider;
  public final MeldaLiaActionsImpl2 goalsStorage;
  public final MultiScreenActions goalsRetriever;

  public PririNixMediator() {
    AppComponentHolder appComponentHolder = AppComponentHolder.INSTANCE;
    ModuleDependenciesFactory4 componentFactory = new ModuleDependenciesFactory4(this, 1);
    appComponentHolder.getClass();
    // The factory gets this before the three fields below are assigned, so they are still null at
    // this point.
    AppComponentHolder.componentFactory = componentFactory;
    this.goalsProvider = new MultiScreenActions(21);
    this.goalsStorage = new MeldaLiaActionsImpl2();
    this.goalsRetriever = new MultiScreenActions(22);
  }

  public static PririNixApi pririNixApi() {
    return AppComponentHolder.INSTANCE.getHolder().getApi();
  }
}
