/*
 * Builds DownloaderAuthenticator instances for Dagger from a stored LoginRepository provider. Each
 * get() resolves the provider and hands the result to newInstance. The constructor and create()
 * both only store the provider and resolve nothing.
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
public final class DownloaderAuthenticator_Factory implements Factory<DownloaderAuthenticator> {
  private final Provider<LoginRepository> repositoryProvider;

  public DownloaderAuthenticator_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloaderAuthenticator get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloaderAuthenticator_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new DownloaderAuthenticator_Factory(repositoryProvider);
  }

  // Lets callers that already hold a LoginRepository skip the provider; the authenticator is built
  // directly from the given repository.
  public static DownloaderAuthenticator newInstance(LoginRepository repository) {
    return new DownloaderAuthenticator(repository);
  }
}
