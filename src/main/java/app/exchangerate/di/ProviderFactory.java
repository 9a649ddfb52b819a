/*
 * Function0 that builds a fresh dependency object on each call, choosing what to build by id. The
 * parts come from the component's core component, its dependencies and its lazy fields. The lazy
 * fields are resolved only when invoke runs, so the component must be fully set up before then.
 */
package app.exchangerate.di;

import app.autotest.MockInterceptor;
import app.bridge3.AppActions2;
import app.exchangerate.navigation.ExchangeRateRouterImpl;
import app.mapping.CurrencyPairMapperImpl;
import app.mapping.ExchangeRateViewStateMapperImpl;
import app.mapping.WidgetRatesScopesMapperImpl;

import exchangerate.demo.DemoExchangeRateApi;
import exchangerate.repo.ExchangeRateRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.exchangerateV2.data.mapper.ExchangeRateDtoEntityMapper;
import ru.telvoro.exchangerateV2.data.network.api.RestApi;
import ru.telvoro.exchangerateV2.presentation.mapper.CurrencyPairModelMapper;

// Creates one of the component's dependencies, chosen by id.
public final class ProviderFactory implements Function0 {
    /**
     * Ids 0 to 4 each have their own case. Any other value builds the widget-rates mapper.
     */
    public final int id;
    public final ExchangeRateComponentImpl component;

    /**
     * The parameter order is component then id, the reverse of the field order.
     */
    public ProviderFactory(ExchangeRateComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ExchangeRateComponentImpl component = this.component;
                return new ExchangeRateRouterImpl(component.coreComponent.getGlobalNavigator(), component.dependencies.getNavigationActions(), component.coreComponent.getContext());
            }
            case 1: {
                ExchangeRateComponentImpl component = this.component;
                // Forces both the REST API lazy and the DTO mapper lazy. Either one throwing
                // propagates out of invoke.
                return new ExchangeRateRepositoryImpl((RestApi) component.restApiLazy.getValue(), (ExchangeRateDtoEntityMapper) component.mapperLazy.getValue());
            }
            case 2: {
                ExchangeRateComponentImpl component = this.component;
                CoreComponent coreComponent = component.coreComponent;
                DemoMode demoMode = coreComponent.getDemoMode();
                AppActions2 appActions = component.dependencies.getAppActions();
                // Fetched after appActions but passed to the constructor before it. The
                // constructor's parameter order decides this, not the order of fetching.
                MockInterceptor deepLinkNavigator = coreComponent.getDeepLinkNavigator();
                return new DemoExchangeRateApi(demoMode, deepLinkNavigator, appActions);
            }
            case 3: {
                ExchangeRateComponentImpl component = this.component;
                // Shares currencyPairModelMapperLazy with the default case, so both mappers
                // receive the same CurrencyPairModelMapper instance.
                return new ExchangeRateViewStateMapperImpl(component.coreComponent.getResourceManager(), (CurrencyPairModelMapper) component.currencyPairModelMapperLazy.getValue());
            }
            case 4: {
                ExchangeRateComponentImpl component = this.component;
                return new CurrencyPairMapperImpl(component.coreComponent.getResourceManager(), component.dependencies.getCurrencyPairMapper());
            }
            // Catches every id other than 0 to 4, so a mistyped id silently yields this mapper
            // instead of failing.
            default: {
                ExchangeRateComponentImpl component = this.component;
                return new WidgetRatesScopesMapperImpl(component.coreComponent.getResourceManager(), (CurrencyPairModelMapper) component.currencyPairModelMapperLazy.getValue());
            }
        }
    }
}
