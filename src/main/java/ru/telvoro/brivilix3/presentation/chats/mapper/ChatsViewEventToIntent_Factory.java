/*
 * Gives out ChatsViewEventToIntent objects through a stateless factory shared as one instance held
 * in a nested class.
 */
package ru.telvoro.brivilix3.presentation.chats.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsViewEventToIntent_Factory implements Factory<ChatsViewEventToIntent> {
  @Override
  public ChatsViewEventToIntent get() {
    // Every request allocates a new mapper through newInstance(), and nothing is cached.
    return newInstance();
  }

  public static ChatsViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsViewEventToIntent newInstance() {
    return new ChatsViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is touched, guarded by JVM class-initialization
     * rules.
     */
    private static final ChatsViewEventToIntent_Factory INSTANCE = new ChatsViewEventToIntent_Factory();

    private InstanceHolder() {}

    public static ChatsViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
