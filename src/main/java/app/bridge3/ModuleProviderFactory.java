/*
 * Acts as a provider keyed by an integer: getDependencies switches on mode to pick which
 * dependency object to build. In the cases that use it, the held dependency is cast to the type
 * that case expects. Several cases ignore the held object and build a fresh instance. Every call
 * returns a new object and nothing is cached. Mode and dependency must agree, because a mismatched
 * pair fails with ClassCastException.
 */
package app.bridge3;

import app.data.DelegatingAdapter;
import app.data.MultiHolder;
import app.bridge3.AppDependencies8;

import ru.telvoro.core.di.ModuleDependenciesProvider;

// Creates the dependencies selected by mode from the held dependency.
public final class ModuleProviderFactory implements ModuleDependenciesProvider {
    /**
     * Read only in getDependencies. Values 0 to 28 have their own cases, and any other value,
     * including a negative one, falls to the default.
     */
    public final int mode;
    /**
     * May hold any type or null, and is cast only in the cases that use it. A null passes each
     * cast unchanged.
     */
    public final Object dependency;

    public ModuleProviderFactory(Object obj, int mode) {
        this.mode = mode;
        this.dependency = obj;
    }

    @Override
    public final Object getDependencies() {
        switch (mode) {
            case 0:
                // Cases 0, 1, 2, 7, 8 and 9 all build AppDependencies8, differing in the held type
                // and in the number passed, 24 to 29.
                return new AppDependencies8((A2DMediator) this.dependency, 24);
            case 1:
                return new AppDependencies8((MultiHolder) this.dependency, 25);
            case 2:
                return new AppDependencies8((SystemMediatorRegistrar) this.dependency, 26);
            case 3:
                // Cases 3 and 15 both build an AppMediator6, and cases 21 and 22 both build an
                // AppDependencies4, none of them using the held object.
                return new AppMediator6();
            case 4:
                return new SecondaryDependencies();
            case 5:
                return new DependencyBinding((AppDependencies4) this.dependency, 4);
            case 6:
                return new DependencyBinding((AppDependencies12) this.dependency, 25);
            case 7:
                return new AppDependencies8((ZalsaVanProvider) this.dependency, 27);
            case 8:
                return new AppDependencies8((C2CMediator) this.dependency, 28);
            case 9:
                return new AppDependencies8((LoanRepayMediatorRegistrar) this.dependency, 29);
            case 10:
                return new CardBlockWiring((MultiHolder) this.dependency);
            case 11:
                return new MyTrackerDependenciesImpl();
            case 12:
                return new SharedDependencies((EmptyMediator2) this.dependency);
            case 13:
                return new SharedDependencies((MediatorRegistrar) this.dependency);
            case 14:
                return new CertificateDependenciesImpl((AppMediator2) this.dependency);
            case 15:
                return new AppMediator6();
            case 16:
                return new SharedDependencies((AppDependencies3) this.dependency);
            case 17:
                return new DelegatingAdapter((AppMediator6) this.dependency, 17);
            case 18:
                return new SharedDependencies((AppDependencies2) this.dependency);
            case 19:
                return new SharedDependencies((AppDependencies9) this.dependency);
            case 20:
                return new DependencyProvider((ProviderRegistrar) this.dependency);
            case 21:
                return new AppDependencies4();
            case 22:
                return new AppDependencies4();
            case 23:
                return new CardDeliveryDependenciesImpl();
            case 24:
                return new ActionsRegistry();
            case 25:
                return new SharedDependencies((ModuleHolder) this.dependency);
            case 26:
                return new ModuleBridge();
            case 27:
                return new DelegatingDependencies((DelegatingAdapter) this.dependency);
            case 28:
                return new SharedDependencies((DelegatingAdapter) this.dependency);
            default:
                // For example, mode 29 or -1 lands here and ignores the held object.
                return new EvmeRiaDependenciesImpl();
        }
    }
}
