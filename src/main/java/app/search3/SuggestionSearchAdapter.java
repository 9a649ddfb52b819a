/*
 * Feeds search suggestions to a list and forwards query text to a callback. c builds a
 * MixedItemsAdapter over the shared items list and keeps it in listAdapter, and d passes each
 * query on as a String.
 */
package app.search3;

import android.content.Context;

import androidx.recyclerview.widget.e1_2;

import app.form.providers.MultiListener;
import app.oneclick2.JobCompanyListener;
import app.ui.adapter.MixedItemsAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import search.BaseStore;

public final class SuggestionSearchAdapter extends BaseStore {
    public final ArrayList items = new ArrayList<>();
    public final JobCompanyListener callbacks;
    public MixedItemsAdapter listAdapter;

    public SuggestionSearchAdapter(Context context, JobCompanyListener callbacks) {
        super(context);
        this.callbacks = callbacks;
    }

    @Override
    public final e1_2 c() {
        // Each call builds a new adapter and replaces listAdapter, but items is the same list
        // every time.
        return listAdapter = new MixedItemsAdapter(items, new MultiListener(this, 18), 2);
    }

    @Override
    public final void d(CharSequence text) {
        Function1 onSearch = callbacks.companyView.onQueryChanged;
        // With no callback set, the query is dropped; String.valueOf turns null text into "null".
        if (onSearch != null) {
            onSearch.invoke(String.valueOf(text));
        }
    }
}
