/*
 * Builds app-update dependencies on demand. Each factory instance carries a fixed index, and
 * invoke constructs the object for that index from config, analytics and core services read off
 * the shared AppUpdateLazyModule scope. Index 1 also reads the information storage and the REST
 * API from lazy holders on that scope, so building it can cause those dependencies to be built
 * first.
 */
package app.appupdate.wiring;

import app.appupdate.check.AppUpdateCheckInteractorImpl;
import app.appupdate.demo.DemoRestApi;
import app.data.AppUpdateInformationSource;
import app.update.SharedPrefsAppUpdateStorage;

import kotlin.jvm.functions.Function0;

import ru.telvoro.appupdate.AppUpdateDependencies;
import ru.telvoro.appupdate.data.network.api.RestApi;
import ru.telvoro.appupdate.infrastructure.storage.AppUpdateInformationStorage;
import ru.telvoro.core.di.CoreComponent;

public final class AppUpdateFactory implements Function0 {
    public final int index;
    public final AppUpdateLazyModule scope;

    public AppUpdateFactory(AppUpdateLazyModule appUpdateLazyModule, int i) {
        this.index = i;
        this.scope = appUpdateLazyModule;
    }

    // Builds the dependency selected by index.
    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own cases; every other index, negatives included, falls to the
        // default and yields a DemoRestApi.
        switch (this.index) {
            case 0:
                return new SharedPrefsAppUpdateStorage(this.scope.deps.getAnalyticsActions(),
                        this.scope.deps.getConfigDependency(),
                        this.scope.coreComponent.getContext());
            case 1:
                // Both casts assume the holders yield exactly these types; a mismatch fails here
                // with ClassCastException.
                return new AppUpdateCheckInteractorImpl(this.scope.deps.getConfigDependency(),
                        (AppUpdateInformationStorage) this.scope.informationStorage.getValue(),
                        new AppUpdateInformationSource(this.scope.deps.getConfigDependency(),
                                (RestApi) this.scope.router.getValue()));
            default:
                return new DemoRestApi(this.scope.coreComponent.getDemoMode(),
                        this.scope.deps.getAnalyticsActions(),
                        this.scope.coreComponent.getDeepLinkNavigator());
        }
    }
}
