/*
 * Builds one dependency object from an integer variant that is fixed at construction, and makes a
 * new instance on every getDependencies call. The same factory therefore always yields the same
 * class and constructor argument.
 */
package app.bridge3;

import ru.telvoro.core.Mediator;
import ru.telvoro.core.di.ModuleDependenciesProvider;

public final class ModuleDependencyFactory implements ModuleDependenciesProvider {

	/**
	 * This field is set only in the constructor and is final, so getDependencies picks the same
	 * branch on every call.
	 */
	public final int variant;

    public ModuleDependencyFactory(Mediator mediator, int variant) {

		this.variant=variant;
    }

    @Override
    public Object getDependencies() {
        // Variants 0 through 28 each pick a class and a constructor argument; for example, variant
        // 5 returns FeatureActionsImpl(26) and variant 27 returns AppDependencies2(4). Any other
        // value, such as 29, 40 or -1, falls to the default and gets AppDependencies2(29).
        switch (variant) {
            case 0: return new DependencyActionsImpl(13);
            case 1: return new FeatureActionsImpl(3);
            case 2: return new FeatureActionsImpl(6);
            case 3: return new FeatureActionsImpl(13);
            case 4: return new FeatureActionsImpl(19);
            case 5: return new FeatureActionsImpl(26);
            case 6: return new LoanDependencies(16);
            case 7: return new PrireLixDependenciesImpl();
            case 8: return new AppDependencies5(3);
            case 9: return new AppDependencies5(8);
            case 10: return new AppDependencies5(22);
            case 11: return new AppDependencies5(26);
            case 12: return new PersonInfoDependenciesImpl();
            case 13: return new ActionsHub(11);
            case 14: return new ActionsHub(29);
            case 15: return new PremiumActionsImpl(3);
            case 16: return new PremiumActionsImpl(6);
            case 17: return new PremiumActionsImpl(14);
            case 18: return new PremiumActionsImpl(19);
            case 19: return new PrivilegeModuleAdapter(3);
            case 20: return new PrivilegeModuleAdapter(9);
            case 21: return new PrivilegeModuleAdapter(16);
            case 22: return new PrivilegeModuleAdapter(29);
            case 23: return new ProductsActionsAdapter(4);
            case 24: return new ProductsActionsAdapter(10);
            case 25: return new ProductsActionsAdapter(18);
            case 26: return new AppDependencies2(1);
            case 27: return new AppDependencies2(4);
            case 28: return new AppDependencies2(8);
            default: return new AppDependencies2(29);
        }
    }
}
