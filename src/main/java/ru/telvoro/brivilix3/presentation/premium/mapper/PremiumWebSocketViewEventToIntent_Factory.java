/*
 * Provides PremiumWebSocketViewEventToIntent mappers to Dagger. A single stateless factory comes
 * from create(), and each get() builds a distinct mapper through newInstance and the no-argument
 * constructor.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumWebSocketViewEventToIntent_Factory implements Factory<PremiumWebSocketViewEventToIntent> {
  /**
   * Returns a new object on every call, so two injections never share one mapper through this
   * factory.
   */
  @Override
  public PremiumWebSocketViewEventToIntent get() {
    return newInstance();
  }

  public static PremiumWebSocketViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumWebSocketViewEventToIntent newInstance() {
    return new PremiumWebSocketViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, the first time InstanceHolder is accessed from create().
     */
    private static final PremiumWebSocketViewEventToIntent_Factory INSTANCE = new PremiumWebSocketViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
