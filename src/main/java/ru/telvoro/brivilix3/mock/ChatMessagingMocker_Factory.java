/*
 * Supplies ChatMessagingMocker instances through Dagger's Factory interface: get() asks the held
 * Context provider for a Context at call time and passes it to newInstance, which constructs the
 * mocker. No instance is kept, so every get() call returns a new object, and create() only wraps
 * the given provider.
 */
package ru.telvoro.brivilix3.mock;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessagingMocker_Factory implements Factory<ChatMessagingMocker> {
  private final Provider<Context> contextProvider;

  public ChatMessagingMocker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMessagingMocker get() {
    return newInstance(contextProvider.get());
  }

  public static ChatMessagingMocker_Factory create(Provider<Context> contextProvider) {
    return new ChatMessagingMocker_Factory(contextProvider);
  }

  public static ChatMessagingMocker newInstance(Context context) {
    return new ChatMessagingMocker(context);
  }
}
