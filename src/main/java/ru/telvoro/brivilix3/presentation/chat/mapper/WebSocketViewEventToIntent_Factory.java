/*
 * Produces WebSocketViewEventToIntent mappers for Dagger. The factory holds no state, so one
 * lazily built instance is shared by everyone, and get() returns a newly constructed mapper each
 * time it runs.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebSocketViewEventToIntent_Factory implements Factory<WebSocketViewEventToIntent> {
  @Override
  public WebSocketViewEventToIntent get() {
    // Nothing is memoized, so each request receives its own mapper.
    return newInstance();
  }

  public static WebSocketViewEventToIntent_Factory create() {
    return InstanceHolder.instance();
  }

  public static WebSocketViewEventToIntent newInstance() {
    return new WebSocketViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Created exactly once, when the nested holder class is first loaded through instance().
     */
    private static final WebSocketViewEventToIntent_Factory INSTANCE = new WebSocketViewEventToIntent_Factory();

    private InstanceHolder() {}

    public static WebSocketViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
