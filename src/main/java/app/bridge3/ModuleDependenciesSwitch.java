/*
 * Builds the dependency object for one module slot, chosen by an index that is fixed at
 * construction. getDependencies creates a new object on every call. Indexes 0 to 28 map to
 * specific constructors: ApplicationFlowInteractor, AccrualCategoryItem, MainViewModel,
 * ConfirmCodeViewModel, SelectionState, InterceptorSession, ProvidedDependencies,
 * BannerDependenciesImpl and RunSessionContinuation.
 */
package app.bridge3;

import ru.telvoro.core.di.ModuleDependenciesProvider;

public final class ModuleDependenciesSwitch implements ModuleDependenciesProvider {
    /**
     * Never changes after construction, so a given instance always yields the same kind of object.
     */
    public final int index;

    /**
     * The first argument is ignored, and only the index decides what getDependencies builds.
     */
    public ModuleDependenciesSwitch(Object obj, int i) {
        this.index = i;
    }

    @Override
    public final Object getDependencies() {
        // The indexes group by type: 1 to 5 give AccrualCategoryItem, 8 to 12
        // ConfirmCodeViewModel, 13 to 15 SelectionState, 16 to 20 InterceptorSession and 24 to 27
        // BannerDependenciesImpl. Indexes 6 and 7 both give MainViewModel, and 21 to 23 all give
        // ProvidedDependencies.
        switch (this.index) {
            case 0:
                return new ApplicationFlowInteractor(22);
            case 1:
                return new AccrualCategoryItem(0);
            case 2:
                return new AccrualCategoryItem(8);
            case 3:
                return new AccrualCategoryItem(11);
            case 4:
                return new AccrualCategoryItem(17);
            case 5:
                return new AccrualCategoryItem(24);
            case 6:
                return new MainViewModel();
            case 7:
                return new MainViewModel();
            case 8:
                return new ConfirmCodeViewModel(2);
            case 9:
                return new ConfirmCodeViewModel(8);
            case 10:
                return new ConfirmCodeViewModel(15);
            case 11:
                return new ConfirmCodeViewModel(17);
            case 12:
                return new ConfirmCodeViewModel(22);
            case 13:
                return new SelectionState(11);
            case 14:
                return new SelectionState(14);
            case 15:
                return new SelectionState(22);
            case 16:
                return new InterceptorSession(8);
            case 17:
                return new InterceptorSession(9);
            case 18:
                return new InterceptorSession(16);
            case 19:
                return new InterceptorSession(21);
            case 20:
                return new InterceptorSession(29);
            case 21:
                return new ProvidedDependencies();
            case 22:
                return new ProvidedDependencies();
            case 23:
                return new ProvidedDependencies();
            case 24:
                return new BannerDependenciesImpl(0);
            case 25:
                return new BannerDependenciesImpl(5);
            case 26:
                return new BannerDependenciesImpl(15);
            case 27:
                return new BannerDependenciesImpl(20);
            case 28:
                return new RunSessionContinuation(7);
            // Catches 29 and every other value outside 0 to 28, negatives included; for example,
            // index 40 gets RunSessionContinuation(12).
            default:
                return new RunSessionContinuation(12);
        }
    }
}
