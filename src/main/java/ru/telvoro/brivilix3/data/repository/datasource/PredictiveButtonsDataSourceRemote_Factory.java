/*
 * Builds PredictiveButtonsDataSourceRemote objects for Dagger from an API provider and a
 * preferences provider. create wraps the two providers in a new factory, and get takes one value
 * from each and hands them to newInstance. newInstance calls the data source's constructor and
 * does nothing else, so code outside Dagger can also use it to build one by hand.
 */
package ru.telvoro.brivilix3.data.repository.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredictiveButtonsDataSourceRemote_Factory implements Factory<PredictiveButtonsDataSourceRemote> {
  private final Provider<PredictiveButtonsApi> apiProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public PredictiveButtonsDataSourceRemote_Factory(Provider<PredictiveButtonsApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PredictiveButtonsDataSourceRemote get() {
    // apiProvider is read before preferencesProvider, in the constructor's parameter order. Each
    // call returns a new data source.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static PredictiveButtonsDataSourceRemote_Factory create(
      Provider<PredictiveButtonsApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new PredictiveButtonsDataSourceRemote_Factory(apiProvider, preferencesProvider);
  }

  public static PredictiveButtonsDataSourceRemote newInstance(PredictiveButtonsApi api,
      InternalPreferences preferences) {
    return new PredictiveButtonsDataSourceRemote(api, preferences);
  }
}
