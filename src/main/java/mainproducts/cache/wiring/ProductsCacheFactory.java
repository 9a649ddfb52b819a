/*
 * Builds the objects of a main-products cache on demand. Each instance is a Kotlin Function0 fixed
 * to one classId, and invoke switches on that id to construct either MainProductsCacheImpl or one
 * of the repositories it depends on. Every repository is assembled from the same component:
 * coroutine dispatchers and a coroutine scope come from its coreComponent, and feature
 * dependencies come from its deps. The cache itself receives RepositoryPropertyReference,
 * RouterProvider and DispatchingFunction wrappers over that component rather than ready-made
 * repositories.
 */
package mainproducts.cache.wiring;

import app.bindings.DispatchingFunction;

import app.dependencies.RouterProvider;

import app.flow.collect.BrokerRepositoryImpl;
import app.flow.collect.CalviRiaRepositoryImpl;
import app.flow.collect.CreditCardStatementRepositoryImpl;
import repositories.DepositRepositoryImpl;
import repositories.InsurancePoliciesRepositoryImpl;
import app.flow.collect.BrasaVoRepositoryImpl;
import app.flow.collect.LoanRepositoryImpl;
import app.flow.collect.MainProductsRepositoryImpl;
import repositories.RCapitalRepositoryImpl;
import repositories.RetailAccountRepositoryImpl;
import app.flow.collect.RenreRaRepositoryImpl;
import app.flow.collect.SalaryAccountsRepositoryImpl;
import app.flow.collect.QuaraRaRepositoryImpl;
import app.flow.collect.StubRepositoryImpl;

import mainproducts.cache.MainProductsCacheImpl;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0 type, so invoke returns Object and callers must cast the result to
 * the type their classId produces.
 */
public final class ProductsCacheFactory implements Function0 {
    /**
     * Picks the branch of invoke; it is final and set only by the constructor, so one factory
     * always builds the same kind of object.
     */
    public final int classId;
    /**
     * Shared source of coreComponent and deps for every branch; the factory reads it but never
     * replaces it.
     */
    public final MainProductsCacheComponentImpl component;

    /**
     * Any int is accepted for i without a range check; which type it maps to is decided only when
     * invoke runs.
     */
    public ProductsCacheFactory(MainProductsCacheComponentImpl component, int i) {
        this.classId = i;
        this.component = component;
    }

    // classId 0 builds the cache itself; every other id builds one of its repositories.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call constructs a new instance and nothing is cached in this method, so a caller
        // that needs one shared object must keep the first result itself.
        switch (this.classId) {
            // An id that no case matches, including 14 or anything out of range, falls through to
            // default and quietly builds QuaraRaRepositoryImpl instead of failing.
            case 0:
                MainProductsCacheComponentImpl component = this.component;
                // Constructor arguments are positional. The RepositoryPropertyReference ids run 1,
                // 2, 3, 8, 4, 5, 6, 7, 9 and then 0 near the end, and DispatchingFunction is built
                // from component.deps rather than from component. Moving or renumbering any
                // argument hands MainProductsCacheImpl a different wrapper in that slot.
                return new MainProductsCacheImpl(new RepositoryPropertyReference(component, 1), new RepositoryPropertyReference(component, 2), new RepositoryPropertyReference(component, 3), new RepositoryPropertyReference(component, 8), new RepositoryPropertyReference(component, 4), new RepositoryPropertyReference(component, 5), new RepositoryPropertyReference(component, 6), new RepositoryPropertyReference(component, 7), new RepositoryPropertyReference(component, 9), new RouterProvider(component, 26), new DispatchingFunction(component.deps, 2), new RouterProvider(component, 27), new RouterProvider(component, 28), new RouterProvider(component, 29), new RepositoryPropertyReference(component, 0), new DispatchingFunction(component.deps, 3));
            case 1:
                MainProductsCacheComponentImpl component2 = this.component;
                // Argument order differs between repositories: this one and most others put
                // dispatchers first and the scope last, while cases 7, 8, 9 and 11 put the scope
                // first and case 10 puts it second.
                return new RCapitalRepositoryImpl(component2.coreComponent.getCoroutineDispatchers(), component2.deps.getNetworkDependency(), component2.deps.getWalletDependency(), component2.coreComponent.getCoroutineScope());
            case 2:
                MainProductsCacheComponentImpl component3 = this.component;
                // Only this branch reads core preferences from coreComponent.
                return new BrokerRepositoryImpl(component3.coreComponent.getCoroutineDispatchers(), component3.deps.getPopupDependency(), component3.deps.getWalletDependency(), component3.coreComponent.getCorePreferences(), component3.coreComponent.getCoroutineScope());
            case 3:
                MainProductsCacheComponentImpl component4 = this.component;
                return new StubRepositoryImpl(component4.coreComponent.getCoroutineDispatchers(), component4.deps.getExchangeDependency(), component4.coreComponent.getCoroutineScope());
            case 4:
                MainProductsCacheComponentImpl component5 = this.component;
                return new InsurancePoliciesRepositoryImpl(component5.coreComponent.getCoroutineDispatchers(), component5.deps.getDepositDependency(), component5.coreComponent.getCoroutineScope());
            case 5:
                MainProductsCacheComponentImpl component6 = this.component;
                return new RenreRaRepositoryImpl(component6.coreComponent.getCoroutineDispatchers(), component6.deps.getStorageDependency(), component6.coreComponent.getCoroutineScope());
            case 6:
                MainProductsCacheComponentImpl component7 = this.component;
                return new DepositRepositoryImpl(component7.coreComponent.getCoroutineDispatchers(), component7.deps.getZoneDependency(), component7.coreComponent.getCoroutineScope());
            case 7:
                MainProductsCacheComponentImpl component8 = this.component;
                return new SalaryAccountsRepositoryImpl(component8.coreComponent.getCoroutineScope(), component8.coreComponent.getCoroutineDispatchers(), component8.deps.getWalletDependency(), component8.deps.getUserDependency());
            case 8:
                MainProductsCacheComponentImpl component9 = this.component;
                return new LoanRepositoryImpl(component9.coreComponent.getCoroutineScope(), component9.coreComponent.getCoroutineDispatchers(), component9.deps.getWalletDependency(), component9.deps.getUserDependency());
            case 9:
                MainProductsCacheComponentImpl component10 = this.component;
                return new BrasaVoRepositoryImpl(component10.coreComponent.getCoroutineScope(), component10.coreComponent.getCoroutineDispatchers(), component10.deps.getWalletDependency(), component10.deps.getUserDependency());
            case 10:
                MainProductsCacheComponentImpl component11 = this.component;
                return new CalviRiaRepositoryImpl(component11.coreComponent.getCoroutineDispatchers(), component11.coreComponent.getCoroutineScope(), component11.deps.getWalletDependency(), component11.deps.getMarketDependency());
            case 11:
                MainProductsCacheComponentImpl component12 = this.component;
                return new MainProductsRepositoryImpl(component12.coreComponent.getCoroutineScope(), component12.coreComponent.getCoroutineDispatchers(), component12.deps.getWalletDependency(), component12.deps.getUserDependency());
            case 12:
                MainProductsCacheComponentImpl component13 = this.component;
                return new CreditCardStatementRepositoryImpl(component13.coreComponent.getCoroutineDispatchers(), component13.deps.getUserDependency(), component13.coreComponent.getCoroutineScope());
            case 13:
                MainProductsCacheComponentImpl component14 = this.component;
                return new RetailAccountRepositoryImpl(component14.coreComponent.getCoroutineDispatchers(), component14.deps.getVersionDependency(), component14.deps.getWalletDependency(), component14.coreComponent.getCoroutineScope());
            default:
                MainProductsCacheComponentImpl component15 = this.component;
                // Takes only dispatchers, the user dependency and the scope, the same shape as
                // case 12.
                return new QuaraRaRepositoryImpl(component15.coreComponent.getCoroutineDispatchers(), component15.deps.getUserDependency(), component15.coreComponent.getCoroutineScope());
        }
    }
}
