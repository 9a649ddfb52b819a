package app.bridge3;

import ru.telvoro.cardblockv3.CardBlockDependencies;

public final class CardBlockDependenciesImpl implements CardBlockDependencies {
  @Override
  public CardDeliveryActionsImpl getCardBlockDispatcher() {
    // The four dispatcher getters differ only in the integer passed to CardDeliveryActionsImpl: 5,
    // 6, 7, 8 or 9, each used once. The error handler is a separate CardBlockActionsImpl.
    return new CardDeliveryActionsImpl(9);
  }

  @Override
  public CardDeliveryActionsImpl getIoDispatcher() {
    return new CardDeliveryActionsImpl(8);
  }

  @Override
  public CardDeliveryActionsImpl getMainDispatcher() {
    return new CardDeliveryActionsImpl(6);
  }

  @Override
  public CardBlockActionsImpl getErrorHandler() {
    return new CardBlockActionsImpl();
  }

  @Override
  public CardDeliveryActionsImpl getDefaultDispatcher() {
    return new CardDeliveryActionsImpl(5);
  }

  @Override
  public CardDeliveryActionsImpl getAnalyticsDispatcher() {
    return new CardDeliveryActionsImpl(7);
  }
}
