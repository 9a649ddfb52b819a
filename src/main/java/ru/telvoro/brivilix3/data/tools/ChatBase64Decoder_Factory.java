/*
 * Supplies ChatBase64Decoder objects to Dagger through a factory that needs no inputs. create
 * returns the one shared factory kept in InstanceHolder, but get and newInstance still build a new
 * decoder on every call.
 */
package ru.telvoro.brivilix3.data.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBase64Decoder_Factory implements Factory<ChatBase64Decoder> {
  @Override
  public ChatBase64Decoder get() {
    return newInstance();
  }

  public static ChatBase64Decoder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatBase64Decoder newInstance() {
    return new ChatBase64Decoder();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when the JVM first initialises InstanceHolder on the first getInstance
     * call.
     */
    private static final ChatBase64Decoder_Factory INSTANCE = new ChatBase64Decoder_Factory();

    private InstanceHolder() {}

    public static ChatBase64Decoder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
