/*
 * Dagger factory for OperatorProfileViewEventToIntent, a mapper with no dependencies. create
 * returns one shared factory held by InstanceHolder, while get and newInstance construct a new
 * mapper on every call.
 */
package ru.telvoro.brivilix3.presentation.operator.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OperatorProfileViewEventToIntent_Factory implements Factory<OperatorProfileViewEventToIntent> {
  @Override
  public OperatorProfileViewEventToIntent get() {
    return newInstance();
  }

  public static OperatorProfileViewEventToIntent_Factory create() {
    return InstanceHolder.instance();
  }

  public static OperatorProfileViewEventToIntent newInstance() {
    return new OperatorProfileViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first accessed, so every create call returns this
     * same factory.
     */
    private static final OperatorProfileViewEventToIntent_Factory INSTANCE = new OperatorProfileViewEventToIntent_Factory();

    private InstanceHolder() {}

    public static OperatorProfileViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
