/*
 * Supplies AttachmentStateToViewState for injection. create always returns the single shared
 * factory, while get and newInstance build a new mapper on every call, so no mapper is cached.
 */
package ru.telvoro.brivilix3.presentation.attach.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentStateToViewState_Factory implements Factory<AttachmentStateToViewState> {
  @Override
  public AttachmentStateToViewState get() {
    return newInstance();
  }

  public static AttachmentStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentStateToViewState newInstance() {
    return new AttachmentStateToViewState();
  }

  /**
   * The holder class delays building the shared factory until create first touches it. Java class
   * initialization then runs that construction exactly once.
   */
  public static final class InstanceHolder {
    private static final AttachmentStateToViewState_Factory INSTANCE = new AttachmentStateToViewState_Factory();

    private InstanceHolder() {
    }
  }
}
