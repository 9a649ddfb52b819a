/*
 * Builds ChatErrorHandler objects for Dagger from an Android Context provider. create wraps the
 * provider in a new factory. get reads a Context from it and passes it to newInstance, which calls
 * the handler's constructor directly.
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
public final class ChatErrorHandler_Factory implements Factory<ChatErrorHandler> {
  private final Provider<Context> contextProvider;

  public ChatErrorHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatErrorHandler get() {
    // The Context is fetched again on each call, and each call returns a new handler.
    return newInstance(contextProvider.get());
  }

  public static ChatErrorHandler_Factory create(Provider<Context> contextProvider) {
    return new ChatErrorHandler_Factory(contextProvider);
  }

  public static ChatErrorHandler newInstance(Context context) {
    return new ChatErrorHandler(context);
  }
}
