/*
 * Builds ChatsStateToViewState objects for injection; the factory holds no dependencies, so one
 * lazily loaded instance is reused.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsStateToViewState_Factory implements Factory<ChatsStateToViewState> {
  @Override
  public ChatsStateToViewState get() {
    return newInstance();
  }

  public static ChatsStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsStateToViewState newInstance() {
    // Takes no arguments, so callers outside the graph can build the mapper directly without going
    // through get().
    return new ChatsStateToViewState();
  }

  public static final class InstanceHolder {
    private static final ChatsStateToViewState_Factory INSTANCE = new ChatsStateToViewState_Factory();

    /**
     * Private so the holder is never instantiated; only its static INSTANCE is used.
     */
    private InstanceHolder() {}

    public static ChatsStateToViewState_Factory instance() {
      return INSTANCE;
    }
  }
}
