/*
 * Gives Dagger new WidgetsStateToViewState mappers with no dependencies. A single shared factory
 * comes from create(), and every get() builds another mapper via newInstance().
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WidgetsStateToViewState_Factory implements Factory<WidgetsStateToViewState> {
  @Override
  public WidgetsStateToViewState get() {
    // Results are distinct objects on each call, because newInstance() always uses new.
    return newInstance();
  }

  public static WidgetsStateToViewState_Factory create() {
    return InstanceHolder.instance();
  }

  public static WidgetsStateToViewState newInstance() {
    return new WidgetsStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * Lazy initialization comes from the class loading rules: this runs on the first instance()
     * call.
     */
    private static final WidgetsStateToViewState_Factory INSTANCE = new WidgetsStateToViewState_Factory();

    private InstanceHolder() {}

    public static WidgetsStateToViewState_Factory instance() {
      return INSTANCE;
    }
  }
}
