/*
 * Lets one class stand in for many no-argument UI handlers: each instance is bound to an index and
 * a callback, and each invoke passes the matching singleton event to the callback and then returns
 * Unit, ignoring whatever the callback returns. The events belong to several screens, grouped by
 * index range: personal info, map zoom, product list, filters, period filter, generic product
 * events, AltaNo and EldaDex. Because every event is an INSTANCE singleton, repeated invokes send
 * the identical object each time.
 */
package belbevik.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.product.BackEvent;
import app.product.ResetFiltersEvent;
import app.product.RetryEvent;
import app.product.ShowResultsEvent;

import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent;
import ru.telvoro.addressv2.presentation.model.MapEvent;

/**
 * No-argument callback that sends a fixed event, chosen by {@link #index}, to {@link #callback}.
 */
public final class IndexedEventCallback implements Function0 {
    /**
     * Values 0 to 28 each select one event below. Every other value, including negatives, sends
     * EldaDexDocumentsClicked through the default branch.
     */
    public final int index;
    /**
     * Receives the chosen event on every invoke; it is not checked at construction, so a null here
     * only fails with NullPointerException when invoke runs.
     */
    public final Function1 callback;

    public IndexedEventCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * Returns Unit.INSTANCE rather than null so Kotlin callers of this Function0 see a Unit
     * result.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Index 0 is the personal info back press, and 1 and 2 are the map zoom in and zoom
            // out events.
            case 0:
                this.callback.invoke(PersonalInfoEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(MapEvent.OnZoomIn.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(MapEvent.OnZoomOut.INSTANCE);
                return Unit.INSTANCE;
            // Indices 3 to 11 send product list events from the rcapitalstorefrontv2 products view
            // model package: shown, retry, filter, refresh, back, close, info, search and sort.
            case 3:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsScreenShown.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsFilterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsSearchClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsSortClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices 12 to 15 are the filters screen events, and 16 and 17 the period filter
            // close and apply.
            case 12:
                this.callback.invoke(app.filters2.FiltersBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(app.filters2.FiltersApplyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(app.filters2.FiltersResetClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(app.filters2.FiltersRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(periodfilter.PeriodFilterCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(periodfilter.PeriodFilterApplyClicked.INSTANCE);
                return Unit.INSTANCE;
            // Indices 18 to 21 use the events imported from app.product, which carry no screen
            // prefix in their names.
            case 18:
                this.callback.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(ShowResultsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(ResetFiltersEvent.INSTANCE);
                return Unit.INSTANCE;
            // Indices 22 to 24 are AltaNo back, retry and continue; 25 to 28 and the default
            // branch are the EldaDex events.
            case 22:
                this.callback.invoke(app.altano.AltaNoBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(app.altano.AltaNoRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(app.altano.AltaNoContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(norlafen.state.EldaDexBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(norlafen.state.EldaDexRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(norlafen.state.EldaDexInvestClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(norlafen.state.EldaDexInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            // A new event needs an explicit case placed before this branch; passing the next free
            // number, 29, without one already sends EldaDexDocumentsClicked.
            default:
                this.callback.invoke(norlafen.state.EldaDexDocumentsClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
