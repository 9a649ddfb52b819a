/*
 * Builds InternetConnectionObserver objects for Dagger from a Context provider. create wraps the
 * provider in a new factory. get asks it for a Context and hands that to newInstance, which builds
 * the observer with its constructor and does nothing more.
 */
package ru.telvoro.brivilix3.data.tools;

import android.content.Context;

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
public final class InternetConnectionObserver_Factory implements Factory<InternetConnectionObserver> {
  private final Provider<Context> contextProvider;

  public InternetConnectionObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionObserver get() {
    // Each call makes a separate observer from a newly fetched Context.
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionObserver_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionObserver_Factory(contextProvider);
  }

  public static InternetConnectionObserver newInstance(Context context) {
    return new InternetConnectionObserver(context);
  }
}
