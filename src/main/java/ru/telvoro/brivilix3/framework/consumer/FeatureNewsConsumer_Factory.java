/*
 * Assembles a FeatureNewsConsumer for injection from four stores: a WebSocketStore, a ChatsStore,
 * a TextInputStore and a PremiumHistoryStore. Each sits behind its own provider, and get()
 * resolves all four on every call before passing them to the constructor. The static newInstance
 * path skips the providers for callers that already hold the stores.
 */
package ru.telvoro.brivilix3.framework.consumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureNewsConsumer_Factory implements Factory<FeatureNewsConsumer> {
  private final Provider<WebSocketStore> webSocketStoreProvider;

  // Supplies the ChatsStore passed as the second constructor argument.
  private final Provider<ChatsStore> chatsListStoreProvider;

  private final Provider<TextInputStore> textInputStoreProvider;

  private final Provider<PremiumHistoryStore> premiumHistoryStoreProvider;

  public FeatureNewsConsumer_Factory(Provider<WebSocketStore> webSocketStoreProvider,
      Provider<ChatsStore> chatsListStoreProvider,
      Provider<TextInputStore> textInputStoreProvider,
      Provider<PremiumHistoryStore> premiumHistoryStoreProvider) {
    this.webSocketStoreProvider = webSocketStoreProvider;
    this.chatsListStoreProvider = chatsListStoreProvider;
    this.textInputStoreProvider = textInputStoreProvider;
    this.premiumHistoryStoreProvider = premiumHistoryStoreProvider;
  }

  @Override
  public FeatureNewsConsumer get() {
    // Providers are read in declaration order; the argument order must match the
    // FeatureNewsConsumer constructor, which takes all four stores positionally.
    return newInstance(webSocketStoreProvider.get(), chatsListStoreProvider.get(), textInputStoreProvider.get(), premiumHistoryStoreProvider.get());
  }

  public static FeatureNewsConsumer_Factory create(Provider<WebSocketStore> webSocketStoreProvider,
      Provider<ChatsStore> chatsListStoreProvider,
      Provider<TextInputStore> textInputStoreProvider,
      Provider<PremiumHistoryStore> premiumHistoryStoreProvider) {
    // Creation only stores the providers; no store is resolved until get().
    return new FeatureNewsConsumer_Factory(webSocketStoreProvider, chatsListStoreProvider, textInputStoreProvider, premiumHistoryStoreProvider);
  }

  public static FeatureNewsConsumer newInstance(WebSocketStore webSocketStore,
      ChatsStore chatsListStore, TextInputStore textInputStore,
      PremiumHistoryStore premiumHistoryStore) {
    // No null checks are applied to the four stores on this path.
    return new FeatureNewsConsumer(webSocketStore, chatsListStore, textInputStore, premiumHistoryStore);
  }
}
