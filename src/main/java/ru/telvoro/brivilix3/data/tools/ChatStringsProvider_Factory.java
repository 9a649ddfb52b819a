/*
 * Builds ChatStringsProvider objects for Dagger from a provider of Android Resources. The factory
 * keeps the provider. get reads one Resources value and passes it to newInstance, which calls the
 * ChatStringsProvider constructor and does nothing else.
 */
package ru.telvoro.brivilix3.data.tools;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatStringsProvider_Factory implements Factory<ChatStringsProvider> {
  private final Provider<Resources> resourcesProvider;

  public ChatStringsProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChatStringsProvider get() {
    // Resources are read on each call, so each returned provider uses whatever the Resources
    // provider gives at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static ChatStringsProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new ChatStringsProvider_Factory(resourcesProvider);
  }

  public static ChatStringsProvider newInstance(Resources resources) {
    return new ChatStringsProvider(resources);
  }
}
