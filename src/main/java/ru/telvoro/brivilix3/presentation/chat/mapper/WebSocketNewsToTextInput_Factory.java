/*
 * Supplies WebSocketNewsToTextInput mappers through Dagger's Factory interface. Since the mapper
 * takes no constructor arguments, a single factory from InstanceHolder is enough, and get() simply
 * calls newInstance() for a fresh object.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebSocketNewsToTextInput_Factory implements Factory<WebSocketNewsToTextInput> {
  @Override
  public WebSocketNewsToTextInput get() {
    // Allocates on every call, so identity comparisons between results are always false.
    return newInstance();
  }

  public static WebSocketNewsToTextInput_Factory create() {
    return InstanceHolder.instance();
  }

  public static WebSocketNewsToTextInput newInstance() {
    return new WebSocketNewsToTextInput();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this once during InstanceHolder initialization, which is triggered by
     * instance().
     */
    private static final WebSocketNewsToTextInput_Factory INSTANCE = new WebSocketNewsToTextInput_Factory();

    private InstanceHolder() {}

    public static WebSocketNewsToTextInput_Factory instance() {
      return INSTANCE;
    }
  }
}
