/*
 * Builds ChatFileManager objects for Dagger from an Android Context provider. The provider is
 * stored when the factory is made and is queried only inside get, which forwards the Context to
 * newInstance. Because newInstance is static, a file manager can also be made without the factory.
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
public final class ChatFileManager_Factory implements Factory<ChatFileManager> {
  private final Provider<Context> contextProvider;

  public ChatFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatFileManager get() {
    return newInstance(contextProvider.get());
  }

  public static ChatFileManager_Factory create(Provider<Context> contextProvider) {
    return new ChatFileManager_Factory(contextProvider);
  }

  public static ChatFileManager newInstance(Context context) {
    return new ChatFileManager(context);
  }
}
