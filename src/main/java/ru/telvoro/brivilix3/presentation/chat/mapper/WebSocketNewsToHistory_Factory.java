/*
 * Provides WebSocketNewsToHistory mappers to Dagger. One factory instance, created lazily inside
 * InstanceHolder, is shared by all callers, and each get() constructs a new mapper.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebSocketNewsToHistory_Factory implements Factory<WebSocketNewsToHistory> {
  @Override
  public WebSocketNewsToHistory get() {
    return newInstance();
  }

  public static WebSocketNewsToHistory_Factory create() {
    // Repeated calls give the identical factory object, because the instance is held in a static
    // final field.
    return InstanceHolder.instance();
  }

  public static WebSocketNewsToHistory newInstance() {
    // This needs no arguments, because the mapper's constructor takes none.
    return new WebSocketNewsToHistory();
  }

  public static final class InstanceHolder {
    private static final WebSocketNewsToHistory_Factory INSTANCE = new WebSocketNewsToHistory_Factory();

    private InstanceHolder() {}

    public static WebSocketNewsToHistory_Factory instance() {
      return INSTANCE;
    }
  }
}
