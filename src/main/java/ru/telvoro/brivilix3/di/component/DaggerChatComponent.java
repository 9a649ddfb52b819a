/*
 * Builds the chat feature's object graph from one application Context and exposes it through the
 * ChatComponent methods. Callers obtain it via factory().create(context), which checks the context
 * and constructs ChatComponentImpl. The constructor stores the context and runs initialize, which
 * sets every provider field before any accessor can be called. provideContext returns the stored
 * context. The other accessors either read a provider prepared in initialize and wrapped by
 * DoubleCheck.provider, or build a new object on each call: the file manager, preferences wrapper,
 * strings and rating-chip providers, Base64 decoder and dispatchers.
 */
package ru.telvoro.brivilix3.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.DoubleCheck;
import io.b;

import kotlinx.serialization.json.Json;

import ru.telvoro.brivilix3.data.database.BrivilixDatabase;
import ru.telvoro.brivilix3.data.tools.ChatBase64Decoder;
import ru.telvoro.brivilix3.data.tools.ChatDispatchersProvider;
import ru.telvoro.brivilix3.data.tools.ChatFileManager;
import ru.telvoro.brivilix3.data.tools.ChatInternalPreferences;
import ru.telvoro.brivilix3.data.tools.ChatNetworkChecker;
import ru.telvoro.brivilix3.data.tools.ChatNetworkChecker_Factory;
import ru.telvoro.brivilix3.data.tools.ChatRatingChipsProvider;
import ru.telvoro.brivilix3.data.tools.ChatStringsProvider;
import ru.telvoro.brivilix3.data.tools.InternetConnectionObserver;
import ru.telvoro.brivilix3.data.tools.InternetConnectionObserver_Factory;
import ru.telvoro.brivilix3.di.module.DatabaseModule_ProvideBrivilixDatabaseFactory;
import ru.telvoro.brivilix3.di.module.PlatformToolsModule_ProvideChatAutoTestMockerApiFactory;
import ru.telvoro.brivilix3.di.module.PlatformToolsModule_ProvideJsonBuilderFactory;
import ru.telvoro.brivilix3.di.module.PlatformToolsModule_ProvideResourcesFactory;
import ru.telvoro.brivilix3.di.module.PlatformToolsModule_ProvideSharedPreferencesFactory;
import ru.telvoro.brivilix3.di.module.PlatformToolsModule_ProvideStoreFactoryFactory;
import ru.telvoro.brivilix3.domain.tools.Base64Decoder;
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.FileManager;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker;
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;
import ru.telvoro.brivilix3.external.ChatApiMocker;
import ru.telvoro.brivilix3.mock.ChatMessagingMocker;
import ru.telvoro.brivilix3.mock.ChatMessagingMocker_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatComponent {
  private DaggerChatComponent() {
  }

  public static ChatComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChatComponent.Factory {
    private Factory() {
    }

    @Override
    public ChatComponent create(Context context) {
      // Fails fast on a null context here, before any provider captures it.
      Preconditions.checkNotNull(context);
      return new ChatComponentImpl(context);
    }
  }

  public static final class ChatComponentImpl implements ChatComponent {
    /**
     * The same Context passed to create; provideContext returns it as is, and each new
     * ChatFileManager is built directly from it.
     */
    private final Context appContext;

    private final ChatComponentImpl chatComponentImpl = this;

    /**
     * Assigned inside initialize, not the constructor, and shared by every factory that needs a
     * Context; the other provider fields are likewise non-null only after initialize has run.
     */
    private Provider<Context> appContextProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<Json> provideJsonBuilderProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ChatApiMocker> provideChatAutoTestMockerApiProvider;

    private Provider<ChatMessagingMocker> chatMessagingMockerProvider;

    private Provider<ChatNetworkChecker> chatNetworkCheckerProvider;

    private Provider<InternetConnectionObserver> internetConnectionObserverProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<BrivilixDatabase> provideBrivilixDatabaseProvider;

    private ChatComponentImpl(Context appContextParam) {
      this.appContext = appContextParam;
      initialize(appContextParam);

    }

    /**
     * Builds a fresh ChatFileManager on every call; nothing is cached.
     */
    private ChatFileManager chatFileManager() {
      return new ChatFileManager(appContext);
    }

    /**
     * A new ChatInternalPreferences wrapper on each call, each one around whatever
     * provideSharedPreferencesProvider returns.
     */
    private ChatInternalPreferences chatInternalPreferences() {
      return new ChatInternalPreferences(provideSharedPreferencesProvider.get());
    }

    /**
     * Creates its own ChatStringsProvider rather than sharing one, so each rating-chip provider
     * gets a separate strings instance over the same Resources provider.
     */
    private ChatRatingChipsProvider chatRatingChipsProvider() {
      return new ChatRatingChipsProvider(chatStringsProvider());
    }

    private ChatStringsProvider chatStringsProvider() {
      return new ChatStringsProvider(provideResourcesProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context appContextParam) {
      // appContextProvider is assigned within this first statement, from b.a(appContextParam). The
      // statements after it pass that field on, so moving them above this line would hand their
      // factories a null provider.
      this.provideResourcesProvider = DoubleCheck.provider(PlatformToolsModule_ProvideResourcesFactory.create(appContextProvider = b.a(appContextParam)));
      // The JSON, store-factory and mocker-API factories take no inputs, so their position among
      // these statements does not matter.
      this.provideJsonBuilderProvider = DoubleCheck.provider(PlatformToolsModule_ProvideJsonBuilderFactory.create());
      this.provideStoreFactoryProvider = DoubleCheck.provider(PlatformToolsModule_ProvideStoreFactoryFactory.create());
      this.provideChatAutoTestMockerApiProvider = DoubleCheck.provider(PlatformToolsModule_ProvideChatAutoTestMockerApiFactory.create());
      // These five factories, like the Resources one, receive the same appContextProvider, so they
      // all see the Context given to create.
      this.chatMessagingMockerProvider = DoubleCheck.provider(ChatMessagingMocker_Factory.create(appContextProvider));
      this.chatNetworkCheckerProvider = DoubleCheck.provider(ChatNetworkChecker_Factory.create(appContextProvider));
      this.internetConnectionObserverProvider = DoubleCheck.provider(InternetConnectionObserver_Factory.create(appContextProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PlatformToolsModule_ProvideSharedPreferencesFactory.create(appContextProvider));
      this.provideBrivilixDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideBrivilixDatabaseFactory.create(appContextProvider));
    }

    @Override
    public Base64Decoder provideBase64Decoder() {
      // A fresh decoder on each call, with no dependencies.
      return new ChatBase64Decoder();
    }

    @Override
    public ChatApiMocker provideChatApiMocker() {
      return provideChatAutoTestMockerApiProvider.get();
    }

    @Override
    public ChatMessagingMocker provideChatMessagingMocker() {
      return chatMessagingMockerProvider.get();
    }

    @Override
    public BrivilixDatabase provideBrivilixDatabase() {
      return provideBrivilixDatabaseProvider.get();
    }

    /**
     * Exposed under the ConnectionObserver interface but backed by the InternetConnectionObserver
     * provider.
     */
    @Override
    public ConnectionObserver provideConnectionObserver() {
      return internetConnectionObserverProvider.get();
    }

    @Override
    public Context provideContext() {
      return appContext;
    }

    @Override
    public DispatchersProvider provideDispatchers() {
      return new ChatDispatchersProvider();
    }

    @Override
    public FileManager provideFileManager() {
      return chatFileManager();
    }

    @Override
    public InternalPreferences provideInternalPreferences() {
      return chatInternalPreferences();
    }

    @Override
    public Json provideJsonBuilder() {
      return provideJsonBuilderProvider.get();
    }

    /**
     * Backed by ChatNetworkChecker and exposed as NetworkStateChecker.
     */
    @Override
    public NetworkStateChecker provideNetworkHandler() {
      return chatNetworkCheckerProvider.get();
    }

    @Override
    public RatingChipsProvider provideRatingChipsProvider() {
      return chatRatingChipsProvider();
    }

    /**
     * Returns a new ChatStringsProvider over the Resources provider on each call, typed as
     * StringsProvider.
     */
    @Override
    public StringsProvider provideResourceProvider() {
      return chatStringsProvider();
    }

    @Override
    public Resources provideResources() {
      return provideResourcesProvider.get();
    }

    @Override
    public StoreFactory provideStoreFactory() {
      return provideStoreFactoryProvider.get();
    }
  }
}
