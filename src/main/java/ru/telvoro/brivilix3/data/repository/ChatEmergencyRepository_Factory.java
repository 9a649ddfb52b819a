/*
 * Builds ChatEmergencyRepository instances for Dagger. The repository receives its EmergencyApi as
 * a Lazy wrapped around the stored provider, not as a resolved instance. get() does no other work,
 * and create() and the constructor are interchangeable ways to store the provider.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.network.EmergencyApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatEmergencyRepository_Factory implements Factory<ChatEmergencyRepository> {
  // Held unresolved: get() never calls it directly and only wraps it.
  private final Provider<EmergencyApi> apiProvider;

  public ChatEmergencyRepository_Factory(Provider<EmergencyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChatEmergencyRepository get() {
    // The provider itself is passed to DoubleCheck.lazyFromJavax instead of calling apiProvider.get()
    // here. This matches the Lazy<EmergencyApi> parameter of newInstance.
    return newInstance(DoubleCheck.lazyFromJavax(apiProvider));
  }

  public static ChatEmergencyRepository_Factory create(
      Provider<EmergencyApi> apiProvider) {
    return new ChatEmergencyRepository_Factory(apiProvider);
  }

  // Takes the api already wrapped as a Lazy, so direct callers must wrap it themselves.
  public static ChatEmergencyRepository newInstance(Lazy<EmergencyApi> api) {
    return new ChatEmergencyRepository(api);
  }
}
