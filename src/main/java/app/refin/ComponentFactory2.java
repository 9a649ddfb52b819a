/*
 * A factory callback for RefinComponentImpl: each instance carries an index that selects which of
 * twelve objects invoke builds. The objects are built from the owner's coreComponent and
 * refinDependencies and from values read through the owner's termFormatter, refinanceCalcSource
 * and ldpApi holders. Every branch constructs a new object on each call. The owner's coreComponent
 * and refinDependencies fields must be set before invoke runs, or the dereference throws
 * NullPointerException.
 */
package app.refin;

import app.actions.DependencyPropertyRef;
import analytics3.RefinCalculatorAnalytics;
import analytics3.RefinTimerAnalytics;
import app.calculator.slider.SliderInputHandler;
import app.calculator.slider.SliderValueMapper;
import app.calculator.slider.TermFormatter;
import app.refinance.RefinApiImpl;
import app.refinance.data.RefinanceRepositoryImpl;
import lansaria.resources.RefinConditionsBuilder;
import lansaria.resources.RefinanceCalcSource;
import lansaria.resources.RefinanceCalculatorMapperImpl;
import lansaria.resources.RefinanceCalculatorModelMapper;
import lansaria.resources.ResourceManagerHolder;
import refinance.router.RefinanceRouterImpl;
import jalberel.DemoAwareLdpApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.refin.data.network.api.LdpApi;

public final class ComponentFactory2 implements Function0 {
    public final /* synthetic */ int index;
    /**
     * Every branch reads from this one owner, so all objects built by factories sharing it draw on
     * the same component's dependencies.
     */
    public final RefinComponentImpl owner;

    public /* synthetic */ ComponentFactory2(RefinComponentImpl refinComponentImpl, int i) {
        this.index = i;
        this.owner = refinComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // RefinApiImpl gets a DependencyPropertyRef wrapping the owner and the number 21,
                // rather than a finished dependency.
                return new RefinApiImpl(new DependencyPropertyRef(this.owner, 21));
            case 1:
                return new ResourceManagerHolder(this.owner.coreComponent.getResourceManager());
            case 2:
                RefinComponentImpl refinComponentImpl = this.owner;
                return new RefinTimerAnalytics(refinComponentImpl.refinDependencies.getThirdDependency(), refinComponentImpl.coreComponent.getClientManager());
            case 3:
                RefinComponentImpl refinComponentImpl2 = this.owner;
                return new RefinCalculatorAnalytics(refinComponentImpl2.refinDependencies.getThirdDependency(), refinComponentImpl2.coreComponent.getClientManager());
            case 4:
                // The cast throws ClassCastException if ldpApi yields anything other than an
                // LdpApi.
                return new RefinanceRepositoryImpl((LdpApi) this.owner.ldpApi.getValue());
            case 5:
                RefinComponentImpl refinComponentImpl3 = this.owner;
                return new DemoAwareLdpApi(refinComponentImpl3.coreComponent.getDemoMode(), refinComponentImpl3.refinDependencies.getFourthDependency(), refinComponentImpl3.coreComponent.getDeepLinkNavigator());
            case 6:
                RefinComponentImpl refinComponentImpl4 = this.owner;
                // refinanceCalcSource is read twice, once for the outer mapper and once for the
                // inner RefinanceCalculatorModelMapper, and termFormatter is read once.
                return new RefinanceCalculatorMapperImpl(refinComponentImpl4.coreComponent.getResourceManager(), refinComponentImpl4.coreComponent.getClientManager(), (RefinanceCalcSource) refinComponentImpl4.refinanceCalcSource.getValue(), new RefinanceCalculatorModelMapper(refinComponentImpl4.coreComponent.getResourceManager(), (TermFormatter) refinComponentImpl4.termFormatter.getValue(), (RefinanceCalcSource) refinComponentImpl4.refinanceCalcSource.getValue()));
            case 7:
                return new TermFormatter(this.owner.coreComponent.getResourceManager());
            case 8:
                // This wraps the owner's termFormatter value in a SliderValueMapper and hands that
                // to a new SliderInputHandler.
                return new SliderInputHandler(new SliderValueMapper((TermFormatter) this.owner.termFormatter.getValue()));
            case 9:
                // This is the ResourceManagerHolder from app.resources3, a different class from
                // the lansaria.resources one in case 1, though both wrap the result of the same
                // getResourceManager call.
                return new app.resources3.ResourceManagerHolder(this.owner.coreComponent.getResourceManager());
            case 10:
                RefinComponentImpl refinComponentImpl5 = this.owner;
                // After the global navigator and context, this takes the first, sixth and fifth
                // refinDependencies entries, in that order.
                return new RefinanceRouterImpl(refinComponentImpl5.coreComponent.getGlobalNavigator(), refinComponentImpl5.coreComponent.getContext(), refinComponentImpl5.refinDependencies.getFirstDependency(), refinComponentImpl5.refinDependencies.getSixthDependency(), refinComponentImpl5.refinDependencies.getFifthDependency());
            // Any index other than 0 to 10 builds a RefinConditionsBuilder.
            default:
                return new RefinConditionsBuilder(this.owner.coreComponent.getResourceManager());
        }
    }
}
