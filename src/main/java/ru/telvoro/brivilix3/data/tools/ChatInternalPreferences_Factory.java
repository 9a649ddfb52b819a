/*
 * Builds ChatInternalPreferences objects for Dagger around a SharedPreferences value taken from a
 * provider. create stores the provider in a new factory. get asks the provider for the
 * SharedPreferences and passes them to newInstance, which calls the constructor.
 */
package ru.telvoro.brivilix3.data.tools;

import android.content.SharedPreferences;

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
public final class ChatInternalPreferences_Factory implements Factory<ChatInternalPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ChatInternalPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatInternalPreferences get() {
    // Every call makes a new wrapper. Whether the SharedPreferences object itself is shared
    // between wrappers depends on what the provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static ChatInternalPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ChatInternalPreferences_Factory(preferencesProvider);
  }

  public static ChatInternalPreferences newInstance(SharedPreferences preferences) {
    return new ChatInternalPreferences(preferences);
  }
}
