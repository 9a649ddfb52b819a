/*
 * Fills the config and chatBindings fields of a ChatScreenFragment from two providers.
 * injectMembers fetches one value from each provider and writes it through the static inject
 * methods, setting config first. Callers can also use those inject methods directly with values
 * they already hold.
 */
package ru.telvoro.brivilix3.presentation.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;

@QualifierMetadata
@DaggerGenerated
public final class ChatScreenFragment_MembersInjector implements MembersInjector<ChatScreenFragment> {
  private final Provider<ChatConfig> configProvider;

  private final Provider<ChatScreenBindings> chatBindingsProvider;

  public ChatScreenFragment_MembersInjector(Provider<ChatConfig> configProvider,
      Provider<ChatScreenBindings> chatBindingsProvider) {
    this.configProvider = configProvider;
    this.chatBindingsProvider = chatBindingsProvider;
  }

  public static MembersInjector<ChatScreenFragment> create(Provider<ChatConfig> configProvider,
      Provider<ChatScreenBindings> chatBindingsProvider) {
    return new ChatScreenFragment_MembersInjector(configProvider, chatBindingsProvider);
  }

  @Override
  public void injectMembers(ChatScreenFragment instance) {
    // Fetches from each provider on every injection, so two injected fragments can receive
    // different bindings unless the provider returns the same object.
    injectConfig(instance, configProvider.get());
    injectChatBindings(instance, chatBindingsProvider.get());
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment.config")
  public static void injectConfig(ChatScreenFragment instance, ChatConfig config) {
    // Assigns the field directly, so config must stay accessible from this package; the annotation
    // names the exact field it fills.
    instance.config = config;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment.chatBindings")
  public static void injectChatBindings(ChatScreenFragment instance, ChatScreenBindings chatBindings) {
    instance.chatBindings = chatBindings;
  }
}
