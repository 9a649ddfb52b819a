/*
 * Hands out new TextInputViewEventToIntent objects through Dagger's Factory interface. It has no
 * inputs to resolve, so create() always returns the single factory held in InstanceHolder.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TextInputViewEventToIntent_Factory implements Factory<TextInputViewEventToIntent> {
  @Override
  public TextInputViewEventToIntent get() {
    // Each call goes through newInstance() and yields a separate mapper; no instance is remembered
    // between calls.
    return newInstance();
  }

  public static TextInputViewEventToIntent_Factory create() {
    return InstanceHolder.instance();
  }

  public static TextInputViewEventToIntent newInstance() {
    return new TextInputViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized lazily by the JVM, so this object comes into being only when
     * instance() is first reached.
     */
    private static final TextInputViewEventToIntent_Factory INSTANCE = new TextInputViewEventToIntent_Factory();

    private InstanceHolder() {}

    public static TextInputViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
