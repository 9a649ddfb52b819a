/*
 * Builds ChatMessageDraftRepository instances for Dagger from providers of chat configuration,
 * internal preferences and dispatchers. Nothing is wrapped lazily: get() resolves all three
 * providers on every call and passes the results straight to newInstance.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMessageDraftRepository_Factory implements Factory<ChatMessageDraftRepository> {
  private final Provider<ChatConfig> configProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  // Despite the name, this field is a provider of a DispatchersProvider; get() unwraps it once per
  // call to hand that object to the repository.
  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatMessageDraftRepository_Factory(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatMessageDraftRepository get() {
    // Providers are called in argument order, config first. A failure in any of them stops
    // construction, and since the factory caches nothing, the next get() calls all three again.
    return newInstance(configProvider.get(), preferencesProvider.get(), dispatchersProvider.get());
  }

  public static ChatMessageDraftRepository_Factory create(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatMessageDraftRepository_Factory(configProvider, preferencesProvider, dispatchersProvider);
  }

  public static ChatMessageDraftRepository newInstance(ChatConfig config,
      InternalPreferences preferences, DispatchersProvider dispatchers) {
    return new ChatMessageDraftRepository(config, preferences, dispatchers);
  }
}
