/*
 * Builds the MelriNex feature's dependencies on demand. Each factory carries a fixed index, and
 * invoke constructs the object for that index from the core component, the module dependencies and
 * lazy holders on the MelriNexComponentImpl scope. Several cases read those holders, so one build
 * can cause others to be built first. The casts, not the holder names, show what each holder
 * yields: for example, the holder named analytics is cast to RestApi.
 */
package melrinex.factory;

import app.analytics5.CashbackAnalyticsImpl;
import app.analytics5.CashbackFaqAnalyticsImpl;
import app.galvevia.di.DependencyGetter;
import app.date2.MonthLabel;
import app.discounts.data.MelriNexRepositoryImpl;
import app.ixterel.ApiSwitcher;
import app.melrinex.CashbackMapperImpl;
import melrinex.impl.MelriNexInteractorImpl;
import melrinex.navigation.DiscountsRouter;
import melrinex.ui.MelriNexApiImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.melrinex.MelriNexDependencies;
import ru.telvoro.melrinex.data.network.api.RestApi;
import ru.telvoro.melrinex.domain.repo.MelriNexMemoryRepository;
import ru.telvoro.melrinex.domain.repo.MelriNexRepository;

public final class MelriNexFactory implements Function0 {
    public final int index;
    public final MelriNexComponentImpl scope;

    public MelriNexFactory(MelriNexComponentImpl scope, int i) {
        this.index = i;
        this.scope = scope;
    }

    // Builds the dependency selected by index.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The scope goes into a DependencyGetter with the fixed index 12, so
                // MelriNexApiImpl receives that getter rather than a dependency that is already
                // built.
                return new MelriNexApiImpl(
                        new DependencyGetter(this.scope, 12), this.scope.coreComponent.getDemoMode());
            case 1:
                return new CashbackAnalyticsImpl(this.scope.dependencies.getNavigationApi());
            case 2:
                return new DiscountsRouter(
                        this.scope.coreComponent.getGlobalNavigator(),
                        this.scope.dependencies.getCashbackApi(),
                        this.scope.coreComponent.getContext(),
                        this.scope.dependencies.getAuthApi(),
                        this.scope.dependencies.getAnalyticsApi(),
                        this.scope.dependencies.getStorageApi());
            case 3:
                // The repository comes from the entryPointMapper holder and the memory repository
                // from the loader holder; a holder of another type fails at its cast with
                // ClassCastException.
                return new MelriNexInteractorImpl(
                        (MelriNexRepository) this.scope.entryPointMapper.getValue(),
                        this.scope.coreComponent.getResourceManager(),
                        (MelriNexMemoryRepository) this.scope.loader.getValue(),
                        this.scope.dependencies.getPreferencesApi(),
                        this.scope.coreComponent.getCrashlytics());
            case 4:
                return new MelriNexRepositoryImpl((RestApi) this.scope.analytics.getValue());
            case 5:
                // Cases 1 and 6 both take the navigation API but build different analytics
                // classes, so changing the index selects a different object.
                return new ApiSwitcher(this.scope.coreComponent.getDemoMode(),
                        this.scope.dependencies.getLoggerApi(),
                        this.scope.coreComponent.getDeepLinkNavigator());
            case 6:
                return new CashbackFaqAnalyticsImpl(this.scope.dependencies.getNavigationApi());
            // The default covers index 7 and any other unmatched value, negatives included, and
            // returns a CashbackMapperImpl.
            default:
                return new CashbackMapperImpl(
                        this.scope.coreComponent.getResourceManager(),
                        (MonthLabel) this.scope.cardsMapper.getValue());
        }
    }
}
