/*
 * Hands out one of the externally supplied PriviNia dependencies by id without creating anything.
 * Id 0 returns amplitude actions, 1 network actions, 2 the mock interceptor, and any other id demo
 * mode.
 */
package app.openloan.di;

import kotlin.jvm.functions.Function0;

import ru.telvoro.privinia.PriviNiaDependencies;

// Lazy accessor; the id selects which external dependency is returned.
public final class OpenLoanDependencyProvider implements Function0 {
    public final int id;
    public final PriviNiaDependencies dependencies;

    public OpenLoanDependencyProvider(PriviNiaDependencies priviNiaDependencies, int i) {
        this.id = i;
        this.dependencies = priviNiaDependencies;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call asks the dependencies object again, so the result is whatever its getter
        // returns at that moment.
        switch (this.id) {
            case 0:
                return this.dependencies.getAmplitudeActions();
            case 1:
                return this.dependencies.getNetworkActions();
            case 2:
                return this.dependencies.getMockInterceptor();
            default:
                return this.dependencies.getDemoMode();
        }
    }
}
