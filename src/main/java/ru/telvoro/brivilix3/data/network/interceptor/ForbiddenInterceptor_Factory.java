/*
 * Supplies ForbiddenInterceptor objects, which take no dependencies, so the factory has no fields
 * and create() returns one shared factory from InstanceHolder. Only the factory is shared: each
 * get() still constructs a new interceptor.
 */
package ru.telvoro.brivilix3.data.network.interceptor;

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
public final class ForbiddenInterceptor_Factory implements Factory<ForbiddenInterceptor> {
  @Override
  public ForbiddenInterceptor get() {
    return newInstance();
  }

  public static ForbiddenInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ForbiddenInterceptor newInstance() {
    return new ForbiddenInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which Java does lazily on first use, here
     * through getInstance().
     */
    private static final ForbiddenInterceptor_Factory INSTANCE = new ForbiddenInterceptor_Factory();

    private InstanceHolder() {}

    public static ForbiddenInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
