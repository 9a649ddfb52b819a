package app.bridge3;

import ru.telvoro.carddelivery.common.CardDeliveryDependencies;

public final class CardDeliveryDependenciesImpl implements CardDeliveryDependencies {
  @Override
  public CardDeliveryDadataActionsAdapter getDadataActions() {
    // Address suggestions for delivery come from CardDeliveryDadataActionsAdapter.
    return new CardDeliveryDadataActionsAdapter();
  }

  @Override
  public SecondaryDependencies getSecondaryDependencies() {
    return new SecondaryDependencies();
  }

  @Override
  public AccountNavigator getAccountNavigator() {
    return new AccountNavigator();
  }

  @Override
  public AppDependencies9 getAppDependencies() {
    return new AppDependencies9();
  }

  @Override
  public ModuleBridge getModuleBridge() {
    return new ModuleBridge();
  }

  @Override
  public CardDeliveryActionsImpl getCardDeliveryActions() {
    // The card delivery actions are CardDeliveryActionsImpl built with 10, which is set here and
    // nowhere else in this class.
    return new CardDeliveryActionsImpl(10);
  }
}
