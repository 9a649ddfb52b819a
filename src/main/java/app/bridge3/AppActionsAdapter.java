package app.bridge3;

import ru.telvoro.zalsavan.AppActions;

public final class AppActionsAdapter implements AppActions {
  @Override
  public void closeApp() {
    ServiceLocator2.sessionLocator.getClass();
    // Routes to "other"; nothing here finishes an activity itself.
    AppDependencies12.getRouter().navigate("other");
  }
}
