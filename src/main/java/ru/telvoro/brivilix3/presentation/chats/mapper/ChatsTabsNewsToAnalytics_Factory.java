/*
 * Hands out ChatsTabsNewsToAnalytics instances through a stateless, shared factory whose get()
 * delegates to the static newInstance().
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsNewsToAnalytics_Factory implements Factory<ChatsTabsNewsToAnalytics> {
  @Override
  public ChatsTabsNewsToAnalytics get() {
    return newInstance();
  }

  public static ChatsTabsNewsToAnalytics_Factory create() {
    // Repeated calls return the same factory object, since a factory without fields needs only one
    // copy.
    return InstanceHolder.INSTANCE;
  }

  public static ChatsTabsNewsToAnalytics newInstance() {
    return new ChatsTabsNewsToAnalytics();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization runs once and is thread-safe, so concurrent first calls still see
     * one factory.
     */
    private static final ChatsTabsNewsToAnalytics_Factory INSTANCE = new ChatsTabsNewsToAnalytics_Factory();

    private InstanceHolder() {}

    public static ChatsTabsNewsToAnalytics_Factory instance() {
      return INSTANCE;
    }
  }
}
