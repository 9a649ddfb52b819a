/*
 * Builds ChatsTabsStateToViewState objects for the dependency graph through a field-free factory
 * exposed as one shared instance.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsStateToViewState_Factory implements Factory<ChatsTabsStateToViewState> {
  @Override
  public ChatsTabsStateToViewState get() {
    // Each call returns a fresh mapper, and this factory keeps no reference to the ones it
    // returned before.
    return newInstance();
  }

  public static ChatsTabsStateToViewState_Factory create() {
    // Shares the holder's instance instead of allocating, since nothing differs between factory
    // objects.
    return InstanceHolder.INSTANCE;
  }

  public static ChatsTabsStateToViewState newInstance() {
    return new ChatsTabsStateToViewState();
  }

  public static final class InstanceHolder {
    private static final ChatsTabsStateToViewState_Factory INSTANCE = new ChatsTabsStateToViewState_Factory();

    private InstanceHolder() {}

    public static ChatsTabsStateToViewState_Factory instance() {
      return INSTANCE;
    }
  }
}
