/*
 * Function0 that, on each invoke, builds one of three dependencies from the component, chosen by
 * the id fixed at construction.
 */
package app.authsettings.di;

import kotlin.jvm.functions.Function0;

import analytics16.AuthSettingsAnalytics;

import app.cardmapper.CardWithAuthStateMapper;

import app.tls.compat.TlsCompatHelper;

import mapper.AuthorizedDeviceMapper;

public final class AuthSettingsProviderFactory implements Function0 {
    public final AuthSettingsComponent2 component;
    // Selects which dependency invoke creates
    public final int id;

    public AuthSettingsProviderFactory(AuthSettingsComponent2 authSettingsComponent2, int i) {
        this.id = i;
        this.component = authSettingsComponent2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new AuthSettingsAnalytics(this.component.dependencies.provideResources());
            case 1:
                return new AuthorizedDeviceMapper(this.component.coreComponent.getResourceManager());
            // Every id other than 0 and 1, negative ones included, lands here and builds a
            // CardWithAuthStateMapper around a new TlsCompatHelper(28) and the core resource
            // manager.
            default:
                return new CardWithAuthStateMapper(new TlsCompatHelper(28), this.component.coreComponent.getResourceManager());
        }
    }
}
