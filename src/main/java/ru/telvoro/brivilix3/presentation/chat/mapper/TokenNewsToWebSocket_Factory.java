/*
 * Creates TokenNewsToWebSocket mappers on demand for Dagger. No dependencies are involved, so the
 * factory is kept as a lazily created singleton and get() delegates to the parameterless
 * newInstance().
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenNewsToWebSocket_Factory implements Factory<TokenNewsToWebSocket> {
  @Override
  public TokenNewsToWebSocket get() {
    // Returns a brand-new mapper per call, so a scoped or shared mapper has to come from elsewhere
    // in the graph.
    return newInstance();
  }

  public static TokenNewsToWebSocket_Factory create() {
    return InstanceHolder.instance();
  }

  public static TokenNewsToWebSocket newInstance() {
    return new TokenNewsToWebSocket();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized on the holder's first use, which is the first instance() call.
     */
    private static final TokenNewsToWebSocket_Factory INSTANCE = new TokenNewsToWebSocket_Factory();

    private InstanceHolder() {}

    public static TokenNewsToWebSocket_Factory instance() {
      return INSTANCE;
    }
  }
}
