/*
 * Supplies AttachmentNewsToPremiumHistory mappers through Dagger's Factory interface. The mapper
 * takes no dependencies, so one shared factory from create() serves every caller.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentNewsToPremiumHistory_Factory implements Factory<AttachmentNewsToPremiumHistory> {
  /**
   * Makes a new mapper on every call, since neither this method nor newInstance caches the result.
   */
  @Override
  public AttachmentNewsToPremiumHistory get() {
    return newInstance();
  }

  public static AttachmentNewsToPremiumHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentNewsToPremiumHistory newInstance() {
    return new AttachmentNewsToPremiumHistory();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises InstanceHolder once, on first access from create(), so every caller gets
     * this same factory object.
     */
    private static final AttachmentNewsToPremiumHistory_Factory INSTANCE = new AttachmentNewsToPremiumHistory_Factory();

    private InstanceHolder() {}
  }
}
