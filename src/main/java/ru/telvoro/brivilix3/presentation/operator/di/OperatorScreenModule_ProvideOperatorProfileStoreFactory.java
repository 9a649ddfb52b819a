/*
 * Provides an OperatorProfileStore for injection. It pulls an OperatorProfileStoreFactory from its
 * provider and hands it to OperatorScreenModule.INSTANCE.provideOperatorProfileStore. The static
 * method lets code that already holds a factory get a store without a provider.
 */
package ru.telvoro.brivilix3.presentation.operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OperatorScreenModule_ProvideOperatorProfileStoreFactory implements Factory<OperatorProfileStore> {
    private final Provider<OperatorProfileStoreFactory> factoryProvider;

    public OperatorScreenModule_ProvideOperatorProfileStoreFactory(Provider<OperatorProfileStoreFactory> provider) {
        this.factoryProvider = provider;
    }

    public static OperatorScreenModule_ProvideOperatorProfileStoreFactory create(Provider<OperatorProfileStoreFactory> provider) {
        return new OperatorScreenModule_ProvideOperatorProfileStoreFactory(provider);
    }

    public static OperatorProfileStore provideOperatorProfileStore(OperatorProfileStoreFactory operatorProfileStoreFactory) {
        // The module's result passes through StringUtils.checkProvidedValue before being returned,
        // a different method from the checkComponentValue used on session values.
        OperatorProfileStore store = OperatorScreenModule.INSTANCE.provideOperatorProfileStore(operatorProfileStoreFactory);
        StringUtils.checkProvidedValue(store);
        return store;
    }

    @Override // javax.inject.Provider
    public OperatorProfileStore get() {
        // Each get() asks for a factory and calls the module again. Any reuse of the store depends
        // on how the caller wraps this provider.
        return provideOperatorProfileStore(this.factoryProvider.get());
    }
}
