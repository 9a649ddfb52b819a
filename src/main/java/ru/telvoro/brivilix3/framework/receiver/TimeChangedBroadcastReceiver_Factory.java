/*
 * Builds TimeChangedBroadcastReceiver objects for Dagger: get() pulls an InternalPreferences from
 * the held provider at call time and hands it to newInstance, which calls the receiver's
 * constructor. Nothing is cached here, so each get() call makes a new receiver, and create() only
 * wraps a provider in a new factory.
 */
package ru.telvoro.brivilix3.framework.receiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeChangedBroadcastReceiver_Factory implements Factory<TimeChangedBroadcastReceiver> {
  private final Provider<InternalPreferences> preferencesProvider;

  public TimeChangedBroadcastReceiver_Factory(Provider<InternalPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimeChangedBroadcastReceiver get() {
    return newInstance(preferencesProvider.get());
  }

  public static TimeChangedBroadcastReceiver_Factory create(
      Provider<InternalPreferences> preferencesProvider) {
    return new TimeChangedBroadcastReceiver_Factory(preferencesProvider);
  }

  public static TimeChangedBroadcastReceiver newInstance(InternalPreferences preferences) {
    return new TimeChangedBroadcastReceiver(preferences);
  }
}
