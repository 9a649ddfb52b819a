/*
 * Creates ChatsTabsNewsToChatsList instances on demand; the factory has no inputs, so one instance
 * held in a nested class serves all requests.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsNewsToChatsList_Factory implements Factory<ChatsTabsNewsToChatsList> {
  @Override
  public ChatsTabsNewsToChatsList get() {
    // A fresh list mapper is returned on every call, so two get() calls give two separate objects.
    return newInstance();
  }

  public static ChatsTabsNewsToChatsList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsTabsNewsToChatsList newInstance() {
    return new ChatsTabsNewsToChatsList();
  }

  public static final class InstanceHolder {
    private static final ChatsTabsNewsToChatsList_Factory INSTANCE = new ChatsTabsNewsToChatsList_Factory();

    private InstanceHolder() {}

    public static ChatsTabsNewsToChatsList_Factory instance() {
      // Returns the same object that create() returns.
      return INSTANCE;
    }
  }
}
