/*
 * Creates PremiumWebSocketNewsToTextInput mappers for Dagger. Because construction needs nothing,
 * all callers use the one factory from create(), and get() returns a new mapper each time by
 * calling newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumWebSocketNewsToTextInput_Factory implements Factory<PremiumWebSocketNewsToTextInput> {
  /**
   * No caching happens here, so a scoped binding is the only way callers could share one mapper.
   */
  @Override
  public PremiumWebSocketNewsToTextInput get() {
    return newInstance();
  }

  public static PremiumWebSocketNewsToTextInput_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumWebSocketNewsToTextInput newInstance() {
    return new PremiumWebSocketNewsToTextInput();
  }

  public static final class InstanceHolder {
    /**
     * Lazily initialised once by the JVM, when create() first reads it.
     */
    private static final PremiumWebSocketNewsToTextInput_Factory INSTANCE = new PremiumWebSocketNewsToTextInput_Factory();

    private InstanceHolder() {}
  }
}
