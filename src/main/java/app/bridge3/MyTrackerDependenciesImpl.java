/*
 * Provides MyTracker dependencies: the App comes from ViennaUiUtils, while the HTTP client and
 * network config are new SecondaryDependencies and FeatureActionsHub4(24) objects built on every
 * call and never shared.
 */
package app.bridge3;

import ru.telvoro.app.App;
import ru.telvoro.mytracker.MyTrackerDependencies;

import app.ui.vienna.ViennaUiUtils;

public final class MyTrackerDependenciesImpl implements MyTrackerDependencies {

    @Override
    public final App getApp() {
        App app = App.instance2;
        return ViennaUiUtils.getApp();
    }

    @Override
    public final SecondaryDependencies getHttpClient() { return new SecondaryDependencies(); }

    @Override
    public final FeatureActionsHub4 getNetworkConfig() { return new FeatureActionsHub4(24); }
}
