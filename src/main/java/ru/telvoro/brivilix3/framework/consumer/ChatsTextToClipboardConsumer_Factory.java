/*
 * Dagger factory for ChatsTextToClipboardConsumer that builds it from an Android Context. get()
 * reads the Context provider on every call and passes the value straight to the constructor, so a
 * new consumer is made each time and none is cached here.
 */
package ru.telvoro.brivilix3.framework.consumer;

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
public final class ChatsTextToClipboardConsumer_Factory implements Factory<ChatsTextToClipboardConsumer> {
  private final Provider<Context> contextProvider;

  public ChatsTextToClipboardConsumer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatsTextToClipboardConsumer get() {
    return newInstance(contextProvider.get());
  }

  public static ChatsTextToClipboardConsumer_Factory create(Provider<Context> contextProvider) {
    return new ChatsTextToClipboardConsumer_Factory(contextProvider);
  }

  // Direct construction path for callers that already hold a Context; no null check is made here.
  public static ChatsTextToClipboardConsumer newInstance(Context context) {
    return new ChatsTextToClipboardConsumer(context);
  }
}
