/*
 * Dagger factory that yields the BrivilixDatabase by delegating to DatabaseModule.INSTANCE, with a
 * Context taken from its provider.
 */
package ru.telvoro.brivilix3.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.data.database.BrivilixDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBrivilixDatabaseFactory implements Factory<BrivilixDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideBrivilixDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrivilixDatabase get() {
    return provideBrivilixDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideBrivilixDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideBrivilixDatabaseFactory(contextProvider);
  }

  // Static form usable without a factory instance; the module result is passed to
  // StringUtils.checkNotNull before it is returned.
  public static BrivilixDatabase provideBrivilixDatabase(Context context) {
    BrivilixDatabase database = DatabaseModule.INSTANCE.provideBrivilixDatabase(context);
    StringUtils.checkNotNull(database);
    return database;
  }
}
