/*
 * Builds TokenNewsToHistory mappers for Dagger with a no-argument constructor. The factory object
 * itself is a single shared instance, while get() creates a new mapper every time.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenNewsToHistory_Factory implements Factory<TokenNewsToHistory> {
  @Override
  public TokenNewsToHistory get() {
    return newInstance();
  }

  public static TokenNewsToHistory_Factory create() {
    // Never allocates: every call returns the same InstanceHolder.INSTANCE.
    return InstanceHolder.instance();
  }

  public static TokenNewsToHistory newInstance() {
    // This is static and independent of any factory instance, so it can construct the mapper
    // directly.
    return new TokenNewsToHistory();
  }

  public static final class InstanceHolder {
    private static final TokenNewsToHistory_Factory INSTANCE = new TokenNewsToHistory_Factory();

    private InstanceHolder() {}

    public static TokenNewsToHistory_Factory instance() {
      return INSTANCE;
    }
  }
}
