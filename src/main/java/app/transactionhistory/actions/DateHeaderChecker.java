/*
 * Tells a sticky date-header decoration whether a list position holds a date row. It does this by
 * reading the current item list of the fragment's composite adapter.
 */
package app.transactionhistory.actions;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import companions.FragmentCompanion;

import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment;
import ru.telvoro.dorlevan.presentation.ui.view.TransactionDateStickyHeaderItemDecoration$StickyHeaderInterface;

public final class DateHeaderChecker implements TransactionDateStickyHeaderItemDecoration$StickyHeaderInterface {
    public final TransactionListFragment fragment;

    public DateHeaderChecker(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    /**
     * Any position with no item is treated as not a header: a null adapter, a null item list, or
     * an index that is negative or past the end.
     */
    public final boolean isDateHeader(int i) {
        ArrayList arrayList;
        DelegateAdapter.ItemType itemType;
        FragmentCompanion companion = TransactionListFragment.Companion;
        CompositeAdapter adapter = this.fragment.getCompositeAdapter();
        if (adapter == null || (arrayList = adapter.items) == null) {
            itemType = null;
        } else {
            // getOrNull returns null instead of throwing when the index is out of range, e.g.
            // position 5 in a 3-item list.
            itemType = (DelegateAdapter.ItemType) CollectionsKt.getOrNull(arrayList, i);
        }
        // A null item fails instanceof, so missing items end up false here.
        return itemType instanceof TransactionHistoryModel.Item.ItemDateModel;
    }
}
