/*
 * Supplies ChatsTabsNewsToConsumer objects for injection through a shared factory that has no
 * dependencies of its own.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsNewsToConsumer_Factory implements Factory<ChatsTabsNewsToConsumer> {
  @Override
  public ChatsTabsNewsToConsumer get() {
    // Creates a new consumer mapper per call and never reuses one from an earlier call.
    return newInstance();
  }

  public static ChatsTabsNewsToConsumer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsTabsNewsToConsumer newInstance() {
    return new ChatsTabsNewsToConsumer();
  }

  public static final class InstanceHolder {
    private static final ChatsTabsNewsToConsumer_Factory INSTANCE = new ChatsTabsNewsToConsumer_Factory();

    private InstanceHolder() {}

    public static ChatsTabsNewsToConsumer_Factory instance() {
      // Second accessor that returns the same INSTANCE as create().
      return INSTANCE;
    }
  }
}
