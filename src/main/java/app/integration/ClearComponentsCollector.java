/*
 * Clears one feature's dependency-injection component each time an upstream flow hands it a value,
 * with the feature chosen by the mode fixed at construction. Most modes only write null into a
 * singleton holder's delegated component property. A few first read the live component to cancel
 * interactors, dispose a repository or rotate banner preferences before clearing it. Every path
 * that releases a component then cancels the context of the scope passed in, and emit never
 * suspends, always returning Unit.INSTANCE.
 */
package app.integration;

import app.galrivex.BrineNorComponentHolder;
import app.dalrarel.DalraRelComponentHolder;
import app.banner5.BannerComponentHolder;
import app.oblatia.OblaTiaDi;
import app.dranevia.DraneViaHolder;
import app.zenrorix.GarteRoComponentHolder;
import app.component2.LazyValue;
import app.coroutine.tasks.StoriesComponentHolder;
import app.braritix.PelmeNiaComponentHolder;
import app.investments.res.TorraVanLocator;
import app.personinfo.PersonInfoComponentHolder;
import app.prefs.PreferencesHolder;
import app.storage2.PreferencesBase;
import fenvirix.FenviRixComponentHolder;
import broker.banners.TorveLinComponentProvider;
import zalvoria.app.ZalvoRiaProvider;
import dalberel.res.DalbeRelGraphHolder;
import qualevex.QualaNorComponentHolder;
import renvinor.RenviNorLocator;
import pelvalin.impl.PelvaLinApiImpl;
import pelvalin.impl.PelvaLinHolder;
import app.coroutines12.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import factory.LazyFactory;

import ru.telvoro.banner.di.BannerComponent;
import ru.telvoro.gartero.di.GarteRoComponent;
import ru.telvoro.gartero.domain.repo.GarteRoRepository;
import ru.telvoro.pelvalin.di.PelvaLinComponent;
import ru.telvoro.pelvalin.domain.interactor.BrokerClientInfoInteractor;
import ru.telvoro.pelvalin.domain.interactor.BrokerProductsInteractor;
import ru.telvoro.pelmenia.presentation.model.PelmeNiaStatusEvent;

// Releases a feature's DI component when its signal arrives, then cancels the collecting scope
public final class ClearComponentsCollector implements FlowCollector {
    /**
     * Selects the branch of emit: 0 through 17 name specific holders, and any other value,
     * negative ones included, falls to the default branch that clears DalbeRelGraphHolder.
     */
    public final int mode;
    /**
     * Scope whose coroutine context is cancelled right after the component is released.
     */
    public final CoroutineScope scope;

    /**
     * Both fields are final, so one collector always serves a single feature; a second feature
     * needs its own instance.
     */
    public ClearComponentsCollector(CoroutineScope scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    /**
     * The continuation is never used because no branch suspends, and each branch ends by returning
     * Unit.INSTANCE.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                // The cast result is unused; it only checks the signal type, throwing
                // ClassCastException for a non-Unit value while null passes the cast. Most later
                // branches repeat this check.
                Unit unit = (Unit) obj;
                // Uses the holder's setter, which writes null through its delegate, so the next
                // getComponent3 call on IxberixComponentHolder finds no component and builds a
                // fresh one.
                IxberixComponentHolder.INSTANCE.setComponent(null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 1:
                Unit unit2 = (Unit) obj;
                FenviRixComponentHolder fenviRixComponentHolder = FenviRixComponentHolder.INSTANCE;
                // getClass() discards its result; it only throws NullPointerException at once if
                // the singleton reference is null. Later branches repeat the same pattern.
                fenviRixComponentHolder.getClass();
                // Writing null through the delegate with the holder and its KProperty descriptor
                // is how these branches release a component; later branches use this form for
                // their own holders.
                FenviRixComponentHolder.fenviRixComponentDelegate.setValue(fenviRixComponentHolder, FenviRixComponentHolder.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 2:
                Unit unit3 = (Unit) obj;
                // Here the release is a plain static field reset, with no delegate involved.
                LazyFactory.cachedInstance = null;
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 3:
                Unit unit4 = (Unit) obj;
                DraneViaHolder draneViaHolder = DraneViaHolder.instance;
                draneViaHolder.getClass();
                DraneViaHolder.componentDelegate.setValue(draneViaHolder, DraneViaHolder.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 4:
                Unit unit5 = (Unit) obj;
                StoriesComponentHolder storiesComponentHolder = StoriesComponentHolder.instance;
                storiesComponentHolder.getClass();
                StoriesComponentHolder.componentDelegate.setValue(storiesComponentHolder, StoriesComponentHolder.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 5:
                Unit unit6 = (Unit) obj;
                TorveLinComponentProvider torveLinComponentProvider = TorveLinComponentProvider.INSTANCE;
                torveLinComponentProvider.getClass();
                TorveLinComponentProvider.componentDelegate.setValue(torveLinComponentProvider, TorveLinComponentProvider.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 6:
                Unit unit7 = (Unit) obj;
                ZalvoRiaProvider zalvoRiaProvider = ZalvoRiaProvider.INSTANCE;
                zalvoRiaProvider.getClass();
                ZalvoRiaProvider.componentDelegate.setValue(zalvoRiaProvider, ZalvoRiaProvider.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 7:
                Unit unit8 = (Unit) obj;
                OblaTiaDi oblaTiaDi = OblaTiaDi.INSTANCE;
                oblaTiaDi.getClass();
                OblaTiaDi.componentLazy.setValue(oblaTiaDi, OblaTiaDi.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 8:
                Unit unit9 = (Unit) obj;
                PelvaLinHolder pelvaLinHolder = PelvaLinHolder.INSTANCE;
                pelvaLinHolder.getClass();
                LazyValue lazyValue = PelvaLinHolder.component;
                KProperty[] kPropertyArr = PelvaLinHolder.properties;
                // The live component is fetched first because once the delegate holds null nothing
                // here can reach its interactors.
                PelvaLinComponent pelvaLinComponent = (PelvaLinComponent) lazyValue.getValue(pelvaLinHolder, kPropertyArr[0]);
                // With no component the cancels are skipped, but the delegate is still set to null
                // below.
                if (pelvaLinComponent != null) {
                    // Both interactors are obtained by invoking their providers and cancelled,
                    // client info first and then products, before the component is dropped.
                    PelvaLinApiImpl pelvaLinApiImpl = (PelvaLinApiImpl) pelvaLinComponent.getApi();
                    ((BrokerClientInfoInteractor) pelvaLinApiImpl.clientInfoInteractor.invoke()).cancel();
                    ((BrokerProductsInteractor) pelvaLinApiImpl.brokerProductsInteractor.invoke()).cancel();
                }
                lazyValue.setValue(pelvaLinHolder, kPropertyArr[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 9:
                Unit unit10 = (Unit) obj;
                QualaNorComponentHolder qualaNorComponentHolder = QualaNorComponentHolder.INSTANCE;
                qualaNorComponentHolder.getClass();
                QualaNorComponentHolder.componentDelegate.setValue(qualaNorComponentHolder, QualaNorComponentHolder.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 10:
                Unit unit11 = (Unit) obj;
                GarteRoComponentHolder garteRoComponentHolder = GarteRoComponentHolder.INSTANCE;
                garteRoComponentHolder.getClass();
                LazyValue lazyValue2 = GarteRoComponentHolder.componentDelegate;
                KProperty[] kPropertyArr2 = GarteRoComponentHolder.properties;
                // Same read-then-release order as mode 8: the repository is disposed only when
                // both the component and its repository are non-null.
                GarteRoComponent garteRoComponent = (GarteRoComponent) lazyValue2.getValue(garteRoComponentHolder, kPropertyArr2[0]);
                if (garteRoComponent != null) {
                    GarteRoRepository repository = garteRoComponent.getRepository();
                    if (repository != null) {
                        repository.dispose();
                    }
                }
                // Cleared whether or not a repository was disposed.
                lazyValue2.setValue(garteRoComponentHolder, kPropertyArr2[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 11:
                // Only COMPLETED releases the component and cancels the scope; any other status
                // event returns without effect, so nothing here stops collection and a later
                // COMPLETED can still end it.
                if (((PelmeNiaStatusEvent) obj) == PelmeNiaStatusEvent.COMPLETED) {
                    PelmeNiaComponentHolder pelmeNiaComponentHolder = PelmeNiaComponentHolder.INSTANCE;
                    pelmeNiaComponentHolder.getClass();
                    // This holder names its descriptor array delegatedProperties instead of
                    // properties.
                    PelmeNiaComponentHolder.componentDelegate.setValue(pelmeNiaComponentHolder, PelmeNiaComponentHolder.delegatedProperties[0], null);
                    CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            case 12:
                Unit unit12 = (Unit) obj;
                // This holder exposes its own release method instead of a delegate write.
                BrineNorComponentHolder.INSTANCE.releaseComponent();
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 13:
                Unit unit13 = (Unit) obj;
                PersonInfoComponentHolder personInfoComponentHolder = PersonInfoComponentHolder.INSTANCE;
                personInfoComponentHolder.getClass();
                PersonInfoComponentHolder.componentDelegate.setValue(personInfoComponentHolder, PersonInfoComponentHolder.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 14:
                Unit unit14 = (Unit) obj;
                BannerComponentHolder bannerComponentHolder = BannerComponentHolder.INSTANCE;
                bannerComponentHolder.getClass();
                // The banner component is read first because its preferences must be updated
                // before it is released.
                BannerComponent bannerComponent = (BannerComponent) BannerComponentHolder.componentDelegate.getValue(bannerComponentHolder, BannerComponentHolder.properties[0]);
                if (bannerComponent != null) {
                    PreferencesHolder preferencesHolder = bannerComponent.getPreferencesHolder();
                    if (preferencesHolder != null) {
                        PreferencesBase preferences = preferencesHolder.preferences;
                        // After more than two views, toggle the swap flag and restart the view count
                        if (preferences.readInt("banner_swap_view_count", 0) > 2) {
                            // Example: a count of 3 with swapped false becomes swapped true and
                            // count 0; a count of 2 leaves both values as they are, since the test
                            // is strictly greater than 2.
                            preferences.putBoolean("banner_swap_is_swapped", !preferences.readBoolean("banner_swap_is_swapped", false));
                            preferences.putInt("banner_swap_view_count", 0);
                        }
                        // The viewed-banner collection is emptied whether or not the swap
                        // happened.
                        preferencesHolder.viewedBanners.clear();
                    }
                }
                // Released even when the component or its preferences holder was null.
                bannerComponentHolder.setBannerComponent(null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 15:
                Unit unit15 = (Unit) obj;
                DalraRelComponentHolder dalraRelComponentHolder = DalraRelComponentHolder.INSTANCE;
                dalraRelComponentHolder.getClass();
                DalraRelComponentHolder.componentDelegate.setValue(dalraRelComponentHolder, DalraRelComponentHolder.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 16:
                Unit unit16 = (Unit) obj;
                TorraVanLocator torraVanLocator = TorraVanLocator.instance;
                torraVanLocator.getClass();
                TorraVanLocator.componentDelegate.setValue(torraVanLocator, TorraVanLocator.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            case 17:
                Unit unit17 = (Unit) obj;
                RenviNorLocator renviNorLocator = RenviNorLocator.instance;
                renviNorLocator.getClass();
                RenviNorLocator.componentDelegate.setValue(renviNorLocator, RenviNorLocator.properties[0], null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            default:
                Unit unit18 = (Unit) obj;
                // Like mode 0, this holder is cleared through a setter rather than a delegate
                // write.
                DalbeRelGraphHolder.INSTANCE.setComponent(null);
                CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                return Unit.INSTANCE;
        }
    }
}
