/*
 * Supplies ChatDispatchersProvider objects to Dagger through a factory that takes no providers.
 * Because the factory has no fields, create hands out the single instance held in InstanceHolder,
 * while get and newInstance each construct a new ChatDispatchersProvider.
 */
package ru.telvoro.brivilix3.data.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatDispatchersProvider_Factory implements Factory<ChatDispatchersProvider> {
  @Override
  public ChatDispatchersProvider get() {
    return newInstance();
  }

  public static ChatDispatchersProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatDispatchersProvider newInstance() {
    return new ChatDispatchersProvider();
  }

  public static final class InstanceHolder {
    /**
     * This field is set only when InstanceHolder is first used, and the same factory is then
     * returned by every later create call.
     */
    private static final ChatDispatchersProvider_Factory INSTANCE = new ChatDispatchersProvider_Factory();

    private InstanceHolder() {}

    public static ChatDispatchersProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
