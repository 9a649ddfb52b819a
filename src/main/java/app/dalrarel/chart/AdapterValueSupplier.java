/*
 * Zero-argument function that reads the ChartItemV2 bound to a view holder and returns one value
 * picked by selector.
 */
package app.dalrarel.chart;

import app.dalrarel.items.ChartItemV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.telvoro.compositeadapter.BindingViewHolder;
import ru.telvoro.compositeadapter.ViewHolderExtensions;
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter;

public final class AdapterValueSupplier implements Function0 {
    public final int selector;
    public final BindingViewHolder adapter;

    public AdapterValueSupplier(ViewBindingDelegateAdapter delegateAdapter, BindingViewHolder adapter, int selector) {
        this.selector = selector;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // The item is read afresh on each call. Selector 0 yields the title, or "" when the item
        // or its title is null; 1 yields isAvailableLoadMore boxed, or false when there is no
        // item; any other value still reads the item and returns Unit.
        switch (this.selector) {
            case 0:
                ChartItemV2 chartItemV2 = (ChartItemV2) ViewHolderExtensions.getItem(this.adapter);
                String str = chartItemV2 != null ? chartItemV2.title : null;
                return str == null ? "" : str;
            case 1:
                ChartItemV2 chartItemV22 = (ChartItemV2) ViewHolderExtensions.getItem(this.adapter);
                return Boolean.valueOf(chartItemV22 != null ? chartItemV22.isAvailableLoadMore : false);
            default:
                ViewHolderExtensions.getItem(this.adapter);
                return Unit.INSTANCE;
        }
    }
}
