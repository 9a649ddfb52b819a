/*
 * Supplies the KYC module's dependencies, building a new object on each getter call: five are
 * FeatureActions that differ only in their number, and the session provider is a KycActions2.
 */
package app.bridge3;

import ru.telvoro.kyc.KycDependencies;

public final class KycDependenciesImpl implements KycDependencies {
    @Override // ru.telvoro.kyc.KycDependencies
    public final FeatureActions getAnalyticsTracker() {
        // Numbers in use: analytics 13, remote config 14, resources 15, navigation 16, toggles 17.
        return new FeatureActions(13);
    }

    @Override // ru.telvoro.kyc.KycDependencies
    public final FeatureActions getFeatureToggles() {
        return new FeatureActions(17);
    }

    @Override // ru.telvoro.kyc.KycDependencies
    public final FeatureActions getNavigationProvider() {
        return new FeatureActions(16);
    }

    @Override // ru.telvoro.kyc.KycDependencies
    public final FeatureActions getRemoteConfig() {
        return new FeatureActions(14);
    }

    @Override // ru.telvoro.kyc.KycDependencies
    public final FeatureActions getResourceProvider() {
        return new FeatureActions(15);
    }

    @Override // ru.telvoro.kyc.KycDependencies
    public final KycActions2 getSessionProvider() {
        return new KycActions2();
    }
}
