/*
 * Supplies TextInputStateToViewState objects to Dagger through its Factory interface. The mapper
 * needs no dependencies, so one shared factory serves every request, and each get() builds a fresh
 * mapper.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TextInputStateToViewState_Factory implements Factory<TextInputStateToViewState> {
  @Override
  public TextInputStateToViewState get() {
    // There is no caching here, so two get() calls return two distinct mappers.
    return newInstance();
  }

  public static TextInputStateToViewState_Factory create() {
    return InstanceHolder.instance();
  }

  public static TextInputStateToViewState newInstance() {
    return new TextInputStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when InstanceHolder is first initialized on the first
     * instance() call.
     */
    private static final TextInputStateToViewState_Factory INSTANCE = new TextInputStateToViewState_Factory();

    private InstanceHolder() {}

    public static TextInputStateToViewState_Factory instance() {
      return INSTANCE;
    }
  }
}
