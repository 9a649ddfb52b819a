/*
 * Builds ChatUserProfileRepository objects from five stored providers. On each get call the
 * UserProfileApi provider is wrapped with DoubleCheck.lazyFromJavax into a Lazy. The preferences,
 * strings provider, private user mapper and bot profile mapper are resolved immediately, and all
 * five values go to newInstance. newInstance calls the repository constructor with them in the
 * same order. Apart from these final provider fields the factory holds no state.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.mapper.BotProfileMapper;
import ru.telvoro.brivilix3.data.mapper.PrivateUserMapper;
import ru.telvoro.brivilix3.data.network.UserProfileApi;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatUserProfileRepository_Factory implements Factory<ChatUserProfileRepository> {
  /**
   * This provider is kept unresolved. get wraps it, so the repository gets UserProfileApi as a
   * Lazy handle.
   */
  private final Provider<UserProfileApi> apiProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<PrivateUserMapper> privateUserMapperProvider;

  private final Provider<BotProfileMapper> botProfileMapperProvider;

  /**
   * The constructor only stores the providers and calls none of them. The order of its parameters
   * matches create and newInstance, so a change to the repository constructor must keep all three
   * in step.
   */
  public ChatUserProfileRepository_Factory(Provider<UserProfileApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PrivateUserMapper> privateUserMapperProvider,
      Provider<BotProfileMapper> botProfileMapperProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
    this.privateUserMapperProvider = privateUserMapperProvider;
    this.botProfileMapperProvider = botProfileMapperProvider;
  }

  @Override
  public ChatUserProfileRepository get() {
    // UserProfileApi is not fetched here: apiProvider goes through DoubleCheck.lazyFromJavax to fill
    // the Lazy parameter. Preferences, strings and both mappers are resolved now, left to right,
    // so if one throws, no repository is built.
    return newInstance(DoubleCheck.lazyFromJavax(apiProvider), preferencesProvider.get(), stringsProvider.get(), privateUserMapperProvider.get(), botProfileMapperProvider.get());
  }

  public static ChatUserProfileRepository_Factory create(
      Provider<UserProfileApi> apiProvider, Provider<InternalPreferences> preferencesProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PrivateUserMapper> privateUserMapperProvider,
      Provider<BotProfileMapper> botProfileMapperProvider) {
    return new ChatUserProfileRepository_Factory(apiProvider, preferencesProvider, stringsProvider, privateUserMapperProvider, botProfileMapperProvider);
  }

  /**
   * newInstance forwards its arguments to the constructor unchanged and in order, and returns a
   * new repository on each call.
   */
  public static ChatUserProfileRepository newInstance(Lazy<UserProfileApi> api,
      InternalPreferences preferences, StringsProvider stringsProvider,
      PrivateUserMapper privateUserMapper, BotProfileMapper botProfileMapper) {
    return new ChatUserProfileRepository(api, preferences, stringsProvider, privateUserMapper, botProfileMapper);
  }
}
