/*
 * Supplies the shared Json configuration from PlatformToolsModule.INSTANCE.provideJsonBuilder. The
 * factory has no fields, so create() hands out one instance held in the nested InstanceHolder.
 * Each get() still asks the module again and returns its result after StringUtils.checkNotNull.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.connection.StringUtils;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlatformToolsModule_ProvideJsonBuilderFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJsonBuilder();
  }

  public static PlatformToolsModule_ProvideJsonBuilderFactory create() {
    // No constructor arguments are needed, so the single holder instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static Json provideJsonBuilder() {
    Json json = PlatformToolsModule.INSTANCE.provideJsonBuilder();
    StringUtils.checkNotNull(json);
    return json;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first loaded, which happens on the first getInstance()
     * call.
     */
    private static final PlatformToolsModule_ProvideJsonBuilderFactory INSTANCE = new PlatformToolsModule_ProvideJsonBuilderFactory();

    private InstanceHolder() {}

    public static PlatformToolsModule_ProvideJsonBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
