/*
 * Builds ChatAuthenticator instances for Dagger from a stored LoginRepository provider. Each get()
 * asks that provider for a repository and passes it to newInstance, so every call yields a new
 * authenticator. The factory keeps no instance of its own.
 */
package ru.telvoro.brivilix3.data.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAuthenticator_Factory implements Factory<ChatAuthenticator> {
  private final Provider<LoginRepository> repositoryProvider;

  public ChatAuthenticator_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatAuthenticator get() {
    // The provider is queried on every call, so any reuse of the repository across calls depends
    // only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ChatAuthenticator_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new ChatAuthenticator_Factory(repositoryProvider);
  }

  public static ChatAuthenticator newInstance(LoginRepository repository) {
    return new ChatAuthenticator(repository);
  }
}
