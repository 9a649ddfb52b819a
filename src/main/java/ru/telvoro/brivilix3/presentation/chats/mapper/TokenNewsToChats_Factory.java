/*
 * Builds TokenNewsToChats objects, each given the ChatConfig that the stored provider yields at
 * the moment get() runs.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenNewsToChats_Factory implements Factory<TokenNewsToChats> {
  /**
   * Held as a provider rather than a ChatConfig value, so the config is looked up on every get()
   * call.
   */
  private final Provider<ChatConfig> configProvider;

  public TokenNewsToChats_Factory(Provider<ChatConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TokenNewsToChats get() {
    return newInstance(configProvider.get());
  }

  public static TokenNewsToChats_Factory create(Provider<ChatConfig> configProvider) {
    // Unlike the stateless factories, each call allocates a new factory around the given provider.
    return new TokenNewsToChats_Factory(configProvider);
  }

  public static TokenNewsToChats newInstance(ChatConfig config) {
    return new TokenNewsToChats(config);
  }
}
