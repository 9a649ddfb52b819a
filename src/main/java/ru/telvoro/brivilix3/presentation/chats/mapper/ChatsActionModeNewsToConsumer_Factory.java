/*
 * Supplies ChatsActionModeNewsToConsumer objects to the dependency graph through a stateless
 * factory, which is itself shared as one lazily created instance.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsActionModeNewsToConsumer_Factory implements Factory<ChatsActionModeNewsToConsumer> {
  @Override
  public ChatsActionModeNewsToConsumer get() {
    // Every call constructs a new mapper, so this factory never caches or shares what it returns.
    return newInstance();
  }

  public static ChatsActionModeNewsToConsumer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsActionModeNewsToConsumer newInstance() {
    return new ChatsActionModeNewsToConsumer();
  }

  public static final class InstanceHolder {
    /**
     * The object is created on first access to the holder class, once per class loader.
     */
    private static final ChatsActionModeNewsToConsumer_Factory INSTANCE = new ChatsActionModeNewsToConsumer_Factory();

    private InstanceHolder() {}

    public static ChatsActionModeNewsToConsumer_Factory instance() {
      return INSTANCE;
    }
  }
}
