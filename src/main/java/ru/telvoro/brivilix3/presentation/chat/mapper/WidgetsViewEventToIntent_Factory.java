/*
 * Creates WidgetsViewEventToIntent mappers for Dagger through a stateless, shared factory.
 * create() returns the holder's single instance, and get() constructs a new mapper on every call.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WidgetsViewEventToIntent_Factory implements Factory<WidgetsViewEventToIntent> {
  @Override
  public WidgetsViewEventToIntent get() {
    // Delegates to newInstance(), so building the mapper directly or through the factory gives the
    // same result.
    return newInstance();
  }

  public static WidgetsViewEventToIntent_Factory create() {
    return InstanceHolder.instance();
  }

  public static WidgetsViewEventToIntent newInstance() {
    return new WidgetsViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder initialization creates this object once, the first time instance() is called.
     */
    private static final WidgetsViewEventToIntent_Factory INSTANCE = new WidgetsViewEventToIntent_Factory();

    private InstanceHolder() {}

    public static WidgetsViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
