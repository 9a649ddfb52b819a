/*
 * Provides ChatsNewsToChatsTabs instances through a factory with no fields, so one shared factory
 * serves every caller.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsNewsToChatsTabs_Factory implements Factory<ChatsNewsToChatsTabs> {
  @Override
  public ChatsNewsToChatsTabs get() {
    // Nothing is cached here, so each get() call yields a distinct ChatsNewsToChatsTabs.
    return newInstance();
  }

  public static ChatsNewsToChatsTabs_Factory create() {
    // Returns the holder's single instance instead of a new factory, which works because the
    // factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static ChatsNewsToChatsTabs newInstance() {
    return new ChatsNewsToChatsTabs();
  }

  public static final class InstanceHolder {
    private static final ChatsNewsToChatsTabs_Factory INSTANCE = new ChatsNewsToChatsTabs_Factory();

    private InstanceHolder() {}

    public static ChatsNewsToChatsTabs_Factory instance() {
      return INSTANCE;
    }
  }
}
