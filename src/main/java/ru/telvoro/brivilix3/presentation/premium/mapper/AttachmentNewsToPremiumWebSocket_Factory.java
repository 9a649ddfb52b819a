/*
 * Hands out AttachmentNewsToPremiumWebSocket mappers to Dagger, and needs no constructor
 * arguments. Callers take the single factory from create() and call get(), and each get() builds a
 * separate mapper through newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentNewsToPremiumWebSocket_Factory implements Factory<AttachmentNewsToPremiumWebSocket> {
  @Override
  public AttachmentNewsToPremiumWebSocket get() {
    return newInstance();
  }

  public static AttachmentNewsToPremiumWebSocket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentNewsToPremiumWebSocket newInstance() {
    return new AttachmentNewsToPremiumWebSocket();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, and the JVM runs that class initialisation once,
     * so create() always returns this object.
     */
    private static final AttachmentNewsToPremiumWebSocket_Factory INSTANCE = new AttachmentNewsToPremiumWebSocket_Factory();

    private InstanceHolder() {}
  }
}
