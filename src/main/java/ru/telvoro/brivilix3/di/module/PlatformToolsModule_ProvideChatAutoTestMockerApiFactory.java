/*
 * Supplies the ChatApiMocker from PlatformToolsModule.INSTANCE.provideChatAutoTestMockerApi. The
 * factory has no fields and no dependencies, so create() always returns one shared instance from
 * the nested InstanceHolder. get() still calls the module on every invocation and returns its
 * result after StringUtils.checkNotNull.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlatformToolsModule_ProvideChatAutoTestMockerApiFactory implements Factory<ChatApiMocker> {
  @Override
  public ChatApiMocker get() {
    return provideChatAutoTestMockerApi();
  }

  public static PlatformToolsModule_ProvideChatAutoTestMockerApiFactory create() {
    // Because the factory holds no state, reusing one instance is equivalent to creating new ones.
    return InstanceHolder.getInstance();
  }

  public static ChatApiMocker provideChatAutoTestMockerApi() {
    ChatApiMocker mocker = PlatformToolsModule.INSTANCE.provideChatAutoTestMockerApi();
    StringUtils.checkNotNull(mocker);
    return mocker;
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization creates this field on the first getInstance() call and makes it
     * visible to all threads without extra locking.
     */
    private static final PlatformToolsModule_ProvideChatAutoTestMockerApiFactory INSTANCE = new PlatformToolsModule_ProvideChatAutoTestMockerApiFactory();

    private InstanceHolder() {}

    /**
     * Returns the same object on every call.
     */
    public static PlatformToolsModule_ProvideChatAutoTestMockerApiFactory getInstance() {
      return INSTANCE;
    }
  }
}
