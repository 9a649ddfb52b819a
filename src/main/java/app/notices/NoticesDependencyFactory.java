/*
 * Builds one layer of a PelriDorComponentImpl dependency chain for each id. Any id other than 0 or
 * 1 creates a DemoSwitchingNoticesApi from the core API factory and the demo-mode provider. Id 1
 * wraps the RestApi held in the component's updater in a PelriDorRepoImpl. Id 0 wraps the
 * PelriDorRepo held in the counter in a PelriDorInteractorImpl.
 */
package app.notices;

import pelridor.PelriDorInteractorImpl;

import kotlin.jvm.functions.Function0;

import pelridor.repo.PelriDorRepoImpl;

import app.pelridor.network.DemoSwitchingNoticesApi;

import ru.telvoro.pelridor.data.network.api.RestApi;
import ru.telvoro.pelridor.domain.repo.PelriDorRepo;

public final class NoticesDependencyFactory implements Function0 {
    public final int id;
    public final PelriDorComponentImpl component;

    public NoticesDependencyFactory(PelriDorComponentImpl pelriDorComponentImpl, int i) {
        this.id = i;
        this.component = pelriDorComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The component's counter must yield a PelriDorRepo and its updater a RestApi;
                // otherwise these casts throw ClassCastException.
                return new PelriDorInteractorImpl((PelriDorRepo) this.component.counter.getValue());
            case 1:
                return new PelriDorRepoImpl((RestApi) this.component.updater.getValue());
            default:
                PelriDorComponentImpl pelriDorComponentImpl = this.component;
                return new DemoSwitchingNoticesApi(pelriDorComponentImpl.coreComponent.apiFactory(), pelriDorComponentImpl.dependencies.demoModeProvider());
        }
    }
}
