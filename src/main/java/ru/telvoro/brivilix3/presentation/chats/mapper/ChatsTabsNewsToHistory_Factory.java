/*
 * Produces ChatsTabsNewsToHistory instances; the factory keeps no state, so a single lazily
 * created copy is shared.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsNewsToHistory_Factory implements Factory<ChatsTabsNewsToHistory> {
  @Override
  public ChatsTabsNewsToHistory get() {
    // Delegates to newInstance(), so a new object comes back on each request.
    return newInstance();
  }

  public static ChatsTabsNewsToHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsTabsNewsToHistory newInstance() {
    return new ChatsTabsNewsToHistory();
  }

  public static final class InstanceHolder {
    /**
     * Loaded only when InstanceHolder is first referenced, which makes creation lazy and
     * thread-safe.
     */
    private static final ChatsTabsNewsToHistory_Factory INSTANCE = new ChatsTabsNewsToHistory_Factory();

    private InstanceHolder() {}

    public static ChatsTabsNewsToHistory_Factory instance() {
      return INSTANCE;
    }
  }
}
