/*
 * Builds ChatSpeechToTextRepository objects from a single Android Context provider. The provider
 * is stored at construction and resolved on each get call, and newInstance passes the result to
 * the constructor.
 */
package ru.telvoro.brivilix3.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSpeechToTextRepository_Factory implements Factory<ChatSpeechToTextRepository> {
  private final Provider<Context> contextProvider;

  public ChatSpeechToTextRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSpeechToTextRepository get() {
    // The Context is fetched from the provider at the moment of the call, not when the factory is
    // built. Each get therefore builds a new repository around whatever Context the provider
    // returns then.
    return newInstance(contextProvider.get());
  }

  public static ChatSpeechToTextRepository_Factory create(Provider<Context> contextProvider) {
    return new ChatSpeechToTextRepository_Factory(contextProvider);
  }

  public static ChatSpeechToTextRepository newInstance(Context context) {
    return new ChatSpeechToTextRepository(context);
  }
}
