/*
 * Provides TokenNewsToNewTabs instances through a factory without fields, shared as one lazily
 * created object.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenNewsToNewTabs_Factory implements Factory<TokenNewsToNewTabs> {
  @Override
  public TokenNewsToNewTabs get() {
    // Returns a distinct TokenNewsToNewTabs on every call and keeps no instance.
    return newInstance();
  }

  public static TokenNewsToNewTabs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenNewsToNewTabs newInstance() {
    return new TokenNewsToNewTabs();
  }

  public static final class InstanceHolder {
    /**
     * Set up on first reference to InstanceHolder, so create() and instance() both return this
     * same factory.
     */
    private static final TokenNewsToNewTabs_Factory INSTANCE = new TokenNewsToNewTabs_Factory();

    private InstanceHolder() {}

    public static TokenNewsToNewTabs_Factory instance() {
      return INSTANCE;
    }
  }
}
