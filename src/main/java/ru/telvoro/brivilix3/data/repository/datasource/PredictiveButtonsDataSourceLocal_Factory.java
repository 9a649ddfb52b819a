/*
 * Builds PredictiveButtonsDataSourceLocal objects for Dagger from a database provider and a
 * preferences provider. The factory keeps the two providers it is given through create or the
 * constructor. Each get call takes one value from each provider, database first and then
 * preferences, and passes them to newInstance, which calls the data source's constructor directly.
 */
package ru.telvoro.brivilix3.data.repository.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.database.BrivilixDatabase;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredictiveButtonsDataSourceLocal_Factory implements Factory<PredictiveButtonsDataSourceLocal> {
  private final Provider<BrivilixDatabase> dbProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public PredictiveButtonsDataSourceLocal_Factory(Provider<BrivilixDatabase> dbProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PredictiveButtonsDataSourceLocal get() {
    // The providers are asked only here, not when the factory is built, so every call makes a new
    // data source from whatever the providers give at that moment.
    return newInstance(dbProvider.get(), preferencesProvider.get());
  }

  public static PredictiveButtonsDataSourceLocal_Factory create(
      Provider<BrivilixDatabase> dbProvider, Provider<InternalPreferences> preferencesProvider) {
    return new PredictiveButtonsDataSourceLocal_Factory(dbProvider, preferencesProvider);
  }

  public static PredictiveButtonsDataSourceLocal newInstance(BrivilixDatabase db,
      InternalPreferences preferences) {
    return new PredictiveButtonsDataSourceLocal(db, preferences);
  }
}
