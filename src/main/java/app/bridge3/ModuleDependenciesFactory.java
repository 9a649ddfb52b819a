package app.bridge3;

import ru.telvoro.core.Mediator;
import ru.telvoro.core.di.ModuleDependenciesProvider;

/**
 * Only the index chosen at construction decides what getDependencies returns.
 */
public final class ModuleDependenciesFactory implements ModuleDependenciesProvider {
  /**
   * Read on every getDependencies call; changing a case's return value gives that index different
   * dependencies.
   */
  public final int index;

  public ModuleDependenciesFactory(Mediator mediator, int index) {
    this.index = index;
  }

  // Each index selects the dependencies of one feature module.
  @Override
  public Object getDependencies() {
    switch (index) {
      case 0:
        return new DependenciesImpl2(17);
      case 1:
        return new DependenciesImpl2(24);
      case 2:
        return new ActionsFactory(5);
      case 3:
        return new ActionsFactory(9);
      case 4:
        return new ActionsFactory(21);
      case 5:
        return new BrokerDependencies(15);
      case 6:
        return new BrokerDependencies(18);
      case 7:
        return new BrokerDependencies2(4);
      case 8:
        return new BrokerDependencies2(11);
      case 9:
        return new BrokerDependencies2(16);
      case 10:
        return new BrokerDependencies2(22);
      case 11:
        return new BrokerDependencies2(28);
      case 12:
        return new ActionsImpl(7);
      case 13:
        return new ActionsImpl(12);
      case 14:
        // Like cases 25 and 26, this case builds a class that takes no integer argument.
        return new CardBlockDependenciesImpl();
      case 15:
        return new CardDeliveryActionsImpl(20);
      case 16:
        return new CardDeliveryActionsImpl(28);
      case 17:
        return new CardDetailsDependencies(0);
      case 18:
        return new CardDetailsDependencies(28);
      case 19:
        return new CardFlowActions(9);
      case 20:
        return new CardFlowActions(20);
      case 21:
        return new CardFlowActions(24);
      case 22:
        return new FeatureActionsHub(10);
      case 23:
        return new FeatureActionsHub(16);
      case 24:
        return new FeatureActionsHub(20);
      case 25:
        return new ZalleLixDependenciesImpl();
      case 26:
        return new BrimeMexDependenciesImpl();
      case 27:
        return new AccountActionsImpl(26);
      case 28:
        return new AccountActionsImpl(29);
      // For example, index 29 or -1 lands here and gets CardDetailsActions2(3), never an
      // exception.
      default:
        return new CardDetailsActions2(3);
    }
  }
}
