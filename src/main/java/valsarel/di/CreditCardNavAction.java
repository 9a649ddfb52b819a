/*
 * Factory callback over LanvaNexComponentImpl. Each invoke builds and returns a fresh API, router
 * or presenter object from the component's dependencies, chosen by type. Nothing is cached here,
 * so two calls return two separate instances.
 */
package valsarel.di;

import app.bridge3.CardConstants;
import app.bridge3.MultiActions;
import valsarel.api.LanvaNexApiImpl;
import app.valsarel.mapper.AcceptWalkInMapper;
import app.valsarel.mapper.OpenCreditCardRequestMapper;
import lanvanex.actions.ValsaRelPresenter;
import app.valsarel.ValsaRelRouterImpl;
import app.evbeto.DependencyPropertyReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.lanvanex.presentation.navigation.Router;

public final class CreditCardNavAction implements Function0 {

    // Selects what is built: 0 the API, 1 the router, otherwise the presenter.
    public final int type;
    public final LanvaNexComponentImpl component;

    public CreditCardNavAction(final LanvaNexComponentImpl component, final int type) {
        super();
        this.type = type;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0: {
                // The API gets a DependencyPropertyReference built from the component and the
                // literal 13, not an object taken from the component directly.
                return new LanvaNexApiImpl(new DependencyPropertyReference(this.component, 13));
            }
            case 1: {
                return new ValsaRelRouterImpl(MultiActions.routerActions, this.component.coreComponent.getGlobalNavigator());
            }
            default: {
                // The presenter reads resourceProvider, formatter and router through getValue and
                // casts them to the two mappers and Router; a value of another type throws
                // ClassCastException. The client and resource managers come from coreComponent,
                // and the last two arguments are shared static fields.
                return new ValsaRelPresenter(((AcceptWalkInMapper)this.component.resourceProvider.getValue()), ((OpenCreditCardRequestMapper)this.component.formatter.getValue()), ((Router)this.component.router.getValue()), this.component.coreComponent.getClientManager(), this.component.coreComponent.getResourceManager(), MultiActions.presenterActions, CardConstants.router);
            }
        }
    }
}
