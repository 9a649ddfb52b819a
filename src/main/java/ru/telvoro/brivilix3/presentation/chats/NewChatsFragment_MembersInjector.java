/*
 * Dagger members injector that fills five fields of an already constructed NewChatsFragment. The
 * fields hold the chat config, the legacy chat screen bindings, the chats service bindings, the
 * chats tabs bindings and the premium screen bindings. injectMembers takes one value from each
 * provider and assigns it through a static setter for that field. These fields are set only after
 * the fragment exists, so the fragment's constructor cannot use them; they are filled once
 * injectMembers has run.
 */
package ru.telvoro.brivilix3.presentation.chats;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.presentation.chat.ChatScreenBindings;
import ru.telvoro.brivilix3.presentation.premium.PremiumScreenBindings;

@QualifierMetadata
@DaggerGenerated
public final class NewChatsFragment_MembersInjector implements MembersInjector<NewChatsFragment> {
  private final Provider<ChatConfig> configProvider;

  /**
   * Supplies the ChatScreenBindings from the chat package, which are stored in the fragment field
   * named legacyChatBindings next to the two chats bindings.
   */
  private final Provider<ChatScreenBindings> legacyChatBindingsProvider;

  private final Provider<ChatsServiceBindings> chatsServiceBindingsProvider;

  private final Provider<ChatsTabsBindings> chatsTabsBindingsProvider;

  private final Provider<PremiumScreenBindings> premiumBindingsProvider;

  public NewChatsFragment_MembersInjector(Provider<ChatConfig> configProvider,
      Provider<ChatScreenBindings> legacyChatBindingsProvider,
      Provider<ChatsServiceBindings> chatsServiceBindingsProvider,
      Provider<ChatsTabsBindings> chatsTabsBindingsProvider,
      Provider<PremiumScreenBindings> premiumBindingsProvider) {
    this.configProvider = configProvider;
    this.legacyChatBindingsProvider = legacyChatBindingsProvider;
    this.chatsServiceBindingsProvider = chatsServiceBindingsProvider;
    this.chatsTabsBindingsProvider = chatsTabsBindingsProvider;
    this.premiumBindingsProvider = premiumBindingsProvider;
  }

  public static MembersInjector<NewChatsFragment> create(Provider<ChatConfig> configProvider,
      Provider<ChatScreenBindings> legacyChatBindingsProvider,
      Provider<ChatsServiceBindings> chatsServiceBindingsProvider,
      Provider<ChatsTabsBindings> chatsTabsBindingsProvider,
      Provider<PremiumScreenBindings> premiumBindingsProvider) {
    return new NewChatsFragment_MembersInjector(configProvider, legacyChatBindingsProvider, chatsServiceBindingsProvider, chatsTabsBindingsProvider, premiumBindingsProvider);
  }

  @Override
  public void injectMembers(NewChatsFragment instance) {
    // Fields are assigned in this order, config first and premium bindings last. Each provider is
    // queried once per injectMembers call, so injecting the same fragment twice replaces every
    // field with new provider results.
    injectConfig(instance, configProvider.get());
    injectLegacyChatBindings(instance, legacyChatBindingsProvider.get());
    injectChatsServiceBindings(instance, chatsServiceBindingsProvider.get());
    injectChatsTabsBindings(instance, chatsTabsBindingsProvider.get());
    injectPremiumBindings(instance, premiumBindingsProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. The assignment writes that field
   * directly, so it cannot be private in NewChatsFragment and must be reachable from this package.
   */
  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chats.NewChatsFragment.chatsServiceBindings")
  public static void injectChatsServiceBindings(NewChatsFragment instance,
      ChatsServiceBindings chatsServiceBindings) {
    instance.chatsServiceBindings = chatsServiceBindings;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chats.NewChatsFragment.chatsTabsBindings")
  public static void injectChatsTabsBindings(NewChatsFragment instance,
      ChatsTabsBindings chatsTabsBindings) {
    instance.chatsTabsBindings = chatsTabsBindings;
  }

  /**
   * No null check is made here or in the other setters, so a null returned by the provider is
   * stored as it is.
   */
  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chats.NewChatsFragment.config")
  public static void injectConfig(NewChatsFragment instance, ChatConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chats.NewChatsFragment.legacyChatBindings")
  public static void injectLegacyChatBindings(NewChatsFragment instance,
      ChatScreenBindings legacyChatBindings) {
    instance.legacyChatBindings = legacyChatBindings;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.chats.NewChatsFragment.premiumBindings")
  public static void injectPremiumBindings(NewChatsFragment instance,
      PremiumScreenBindings premiumBindings) {
    instance.premiumBindings = premiumBindings;
  }
}
