/*
 * Lets one class act as many dependency providers: each instance pairs a kind with a source
 * object, and every getDependencies call returns a new object that either wraps the source or
 * ignores it.
 */
package app.bridge3;

import app.adapters.IndexedAdapter;
import app.broker.main.ZalvoRiaModule2;
import app.bridge4.TorraVanComponent2;
import app.bridge4.TaggedWrapper;
import app.data.AppUpdateInformationSource;
import app.data.DelegatingAdapter;
import ru.telvoro.core.di.ModuleDependenciesProvider;

/**
 * The kind picks what getDependencies builds, and each branch casts source to its own type. A
 * kind paired with a source of another type fails with ClassCastException only when dependencies
 * are requested, not at construction.
 */
public final class ModuleFactory implements ModuleDependenciesProvider {
    public final int kind;
    /**
     * Typed Object because its required type changes with kind, for example AppMediator6 for kinds
     * 2 and 15.
     */
    public final Object source;

    public ModuleFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // ru.telvoro.core.di.ModuleDependenciesProvider
    public final Object getDependencies() {
        Object obj = this.source;
        switch (this.kind) {
            // Kinds 0, 1, 3, 10, 14 and 17 only cast source and call getClass, a type and null
            // check, then build their object without it.
            case 0:
                ((AppComponent) obj).getClass();
                return new AppNetworkDependencies();
            case 1:
                ((AppDependencies3) obj).getClass();
                return new NotificationsPermissionWiring();
            case 2:
                return new GlobalNavigatorFactory((AppMediator6) obj);
            case 3:
                ((AppDependencies4) obj).getClass();
                return new AppDependencies3();
            case 4:
                // AppDependencies8 is overloaded on many source types, so the cast in each branch
                // picks which constructor runs.
                return new AppDependencies8((SecondaryDependencies) obj);
            case 5:
                // Kinds 5 and 18 build the same thing, as do kinds 19 and 24 with a
                // DelegatingAdapter.
                return new AppDependencies8((AppUpdateInformationSource) obj);
            case 6:
                // Kinds 6, 11 and 26 ignore source, so it may be anything for them, null included.
                return new AppDependencies12();
            case 7:
                return new AppDependencies8((EltaVoHelpers) obj);
            case 8:
                return new AppDependencies5((ModuleBridge) obj);
            case 9:
                return new AppDependencies8((ReservedHolder) obj);
            case 10:
                ((AppDependencies3) obj).getClass();
                return new ModuleBridge();
            case 11:
                return new SecondaryDependencies();
            case 12:
                return new AppDependencies8((TeldeDexMediator) obj);
            case 13:
                return new AppDependencies8((TellaRexMediator) obj);
            case 14:
                ((AppComponent) obj).getClass();
                return new TaltaNixDependenciesImpl();
            case 15:
                return new FeatureActionsProvider((AppMediator6) obj);
            case 16:
                return new AppDependencies8((AppComponent) obj);
            case 17:
                ((ModuleBridge) obj).getClass();
                return new AppDependencies9();
            case 18:
                return new AppDependencies8((AppUpdateInformationSource) obj);
            case 19:
                return new AppDependencies8((DelegatingAdapter) obj);
            case 20:
                return new SessionDependenciesImpl((FlowProvider2) obj);
            case 21:
                return new AppDependencies6((AppFlowHandler) obj, 8);
            case 22:
                return new AppDependencies8((MediatorImpl) obj);
            case 23:
                return new DelegatingAdapter((AppActionsHub) obj, 21);
            case 24:
                return new AppDependencies8((DelegatingAdapter) obj);
            case 25:
                return new AppDependencies8((AppActionsHub) obj);
            case 26:
                return new AppMediator3();
            case 27:
                return new ZalvoRiaModule2((DelegatingAdapter) obj);
            case 28:
                return new IndexedAdapter((TorraVanComponent2) obj, 27);
            // Any kind outside 0 to 28 ends here and needs a TaggedWrapper source.
            default:
                return new IndexedAdapter((TaggedWrapper) obj, 28);
        }
    }
}
