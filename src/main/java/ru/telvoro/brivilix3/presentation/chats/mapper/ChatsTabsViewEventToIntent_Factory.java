/*
 * Supplies ChatsTabsViewEventToIntent instances; because the factory needs no inputs, one lazily
 * initialized copy of it is reused everywhere.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsViewEventToIntent_Factory implements Factory<ChatsTabsViewEventToIntent> {
  @Override
  public ChatsTabsViewEventToIntent get() {
    return newInstance();
  }

  public static ChatsTabsViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsTabsViewEventToIntent newInstance() {
    // Plain no-argument construction, also callable directly when no injection graph is in use.
    return new ChatsTabsViewEventToIntent();
  }

  public static final class InstanceHolder {
    private static final ChatsTabsViewEventToIntent_Factory INSTANCE = new ChatsTabsViewEventToIntent_Factory();

    /**
     * Blocks instantiation so the static INSTANCE stays the only factory held here.
     */
    private InstanceHolder() {}

    public static ChatsTabsViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
