/*
 * Exposes the money-transfer feature's dependencies by forwarding every getter to one
 * C2CFeatureModuleImpl built in the constructor from the core and feature dependency bundles. Each
 * getter takes one of three routes: the module's own getter, a member of the module's
 * c2cDependencies, or a member of coreDependencies.coreComponent. The class holds no state of its
 * own beyond that module, so callers see whatever the module and the two bundles hold. getC2cApi
 * is the only getter that creates an object.
 */
package c2c.feature;

import android.content.Context;

import api.C2CApiHolder;

import app.mitetec.AppCoreDependencies;

import autotest.mock.SwitchingEcomRestApi;
import autotest.mock.SwitchingRestApi;

import c2c.C2CBaseUrl;
import c2c.feature.di.C2CFeatureModuleImpl;

import lambdas.FeatureProvider;

import kotlinx.serialization.json.Json;

import ru.telvoro.c2cv2.AmplitudeActions;
import ru.telvoro.c2cv2.TorreTecActions;
import ru.telvoro.c2cv2.C2CApi;
import ru.telvoro.c2cv2.C2CDependencies;
import ru.telvoro.c2cv2.ContactsLoaderActions;
import ru.telvoro.c2cv2.CreditCardActions;
import ru.telvoro.c2cv2.SuccessScreenActions;
import ru.telvoro.c2cv2.TemplateActions;
import ru.telvoro.c2cv2.BraleLorActions;
import ru.telvoro.c2cv2.data.storage.CardsCache;
import ru.telvoro.c2cv2.data.storage.DataStoreObserver;
import ru.telvoro.c2cv2.data.storage.InitialDataCache;
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent;
import ru.telvoro.c2cv2.di.module.feature.C2CFeatureModule;
import ru.telvoro.c2cv2.presentation.navigation.Router;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;

public final class C2CFeatureComponentImpl implements C2CFeatureComponent, C2CFeatureModule {

    /**
     * Created once per component, and every getter reads through it, so all results come from the
     * same module and the same two dependency bundles.
     */
    public final C2CFeatureModuleImpl delegate;

    public C2CFeatureComponentImpl(AppCoreDependencies coreDependencies, C2CDependencies c2cDependencies) {
        // The module keeps both bundles; getters below read them back as delegate.coreDependencies
        // and delegate.c2cDependencies.
        C2CFeatureModuleImpl c2CFeatureModuleImpl = new C2CFeatureModuleImpl(coreDependencies, c2cDependencies);
        this.delegate = c2CFeatureModuleImpl;
    }


    @Override
    public final Json getAnalyticsDeps() {
        return this.delegate.c2cDependencies.getAnalyticsDeps();
    }

    @Override
    public final CreditCardActions getCreditCardActions() {
        // The accessor name on c2cDependencies differs from the requested type; the value it
        // returns must still be a CreditCardActions for this to compile, and the same holds for
        // the other renamed accessors below.
        return this.delegate.c2cDependencies.getStorage();
    }

    @Override
    public final C2CApi getC2cApi() {
        // Builds a new C2CApiHolder on every call, over a FeatureProvider bound to this
        // component's module with the argument 13, so two calls never return the same holder
        // instance.
        return new C2CApiHolder(new FeatureProvider(this.delegate, 13));
    }

    @Override
    public final Router getRouter() {
        return this.delegate.getRouter();
    }

    @Override
    public final ResourceManager getResourceManager() {
        // Resource manager and context (below) come from the core component rather than the
        // feature bundle.
        return this.delegate.coreDependencies.coreComponent.getResourceManager();
    }

    @Override
    public final InitialDataCache getInitialDataCache() {
        return this.delegate.getInitialDataCache();
    }

    @Override
    public final C2CBaseUrl getBaseUrl() {
        return this.delegate.c2cDependencies.getFeatureFlags();
    }

    @Override
    public final Context getContext() {
        return this.delegate.coreDependencies.coreComponent.getContext();
    }

    @Override
    public final SuccessScreenActions getSuccessScreenActions() {
        return this.delegate.c2cDependencies.getNavigator();
    }

    @Override
    public final ContactsLoaderActions getContactsLoaderActions() {
        return this.delegate.c2cDependencies.getSettingsRepository();
    }

    @Override
    public final DataStoreObserver getDataStoreObserver() {
        return this.delegate.getDataStoreObserver();
    }

    @Override
    public final TemplateActions getTemplateActions() {
        return this.delegate.c2cDependencies.getNetworkModule();
    }

    @Override
    public final SwitchingEcomRestApi getSwitchingEcomRestApi() {
        return this.delegate.getSwitchingEcomRestApi();
    }

    @Override
    public final CardsCache getCardsCache() {
        return this.delegate.getCardsCache();
    }

    @Override
    public final TorreTecActions getTorreTecActions() {
        return this.delegate.c2cDependencies.getSecurity();
    }

    @Override
    public final SwitchingRestApi getSwitchingRestApi() {
        return this.delegate.getSwitchingRestApi();
    }

    @Override
    public final AmplitudeActions getAmplitudeActions() {
        return this.delegate.c2cDependencies.getAmplitude();
    }

    @Override
    public final BraleLorActions getBraleLorActions() {
        return this.delegate.c2cDependencies.getErrorHandler();
    }
}
