/*
 * Builds ChatNetworkChecker objects for Dagger from a Context provider. The factory keeps the
 * provider it gets from create or its constructor. Each get call reads a Context and forwards it
 * to newInstance, which constructs the checker.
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
public final class ChatNetworkChecker_Factory implements Factory<ChatNetworkChecker> {
  private final Provider<Context> contextProvider;

  public ChatNetworkChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatNetworkChecker get() {
    // Nothing is cached, so two get calls give two separate checkers.
    return newInstance(contextProvider.get());
  }

  public static ChatNetworkChecker_Factory create(Provider<Context> contextProvider) {
    return new ChatNetworkChecker_Factory(contextProvider);
  }

  public static ChatNetworkChecker newInstance(Context context) {
    return new ChatNetworkChecker(context);
  }
}
