/*
 * Builds ChatRatingChipsProvider objects for Dagger from a provider of StringsProvider. create
 * stores that provider in a new factory. get takes one StringsProvider from it and passes it to
 * newInstance, which calls the constructor.
 */
package ru.telvoro.brivilix3.data.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.StringsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRatingChipsProvider_Factory implements Factory<ChatRatingChipsProvider> {
  // This field holds a Provider of StringsProvider, not a StringsProvider itself, and the value is
  // taken from it only in get.
  private final Provider<StringsProvider> providerProvider;

  public ChatRatingChipsProvider_Factory(Provider<StringsProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatRatingChipsProvider get() {
    return newInstance(providerProvider.get());
  }

  public static ChatRatingChipsProvider_Factory create(Provider<StringsProvider> providerProvider) {
    return new ChatRatingChipsProvider_Factory(providerProvider);
  }

  public static ChatRatingChipsProvider newInstance(StringsProvider provider) {
    return new ChatRatingChipsProvider(provider);
  }
}
