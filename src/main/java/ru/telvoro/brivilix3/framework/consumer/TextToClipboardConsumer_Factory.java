/*
 * Dagger factory that constructs TextToClipboardConsumer from an Android Context. Each get()
 * fetches the Context from the provider and builds a new consumer with it; create() only wraps the
 * provider.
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
public final class TextToClipboardConsumer_Factory implements Factory<TextToClipboardConsumer> {
  private final Provider<Context> contextProvider;

  public TextToClipboardConsumer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextToClipboardConsumer get() {
    return newInstance(contextProvider.get());
  }

  public static TextToClipboardConsumer_Factory create(Provider<Context> contextProvider) {
    return new TextToClipboardConsumer_Factory(contextProvider);
  }

  // Static construction path when a Context is already at hand, bypassing the provider.
  public static TextToClipboardConsumer newInstance(Context context) {
    return new TextToClipboardConsumer(context);
  }
}
