/*
 * Backs a suggestion list for one of two sources, chosen by mode: address suggestions from an
 * AddressSuggestsPresenter listener, or company suggestions from a JobCompanyListener.
 * createAdapter builds a MixedItemsAdapter over the shared items list and keeps it. onQueryChanged
 * forwards typed text to the matching source, and setItems replaces the list contents and
 * refreshes that adapter, so createAdapter must run before setItems.
 */
package suggest.ui;

import android.content.Context;

import androidx.recyclerview.widget.e1_2;

import app.forms.errors.DispatchingCallback;

import app.oneclick2.JobCompanyListener;

import app.ui.adapter.MixedItemsAdapter;

import base.BaseStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.telvoro.rmobile.view.suggest.ItemClickListener;
import ru.telvoro.rmobile.view.suggest.address.AddressSuggestsPresenter;

public final class SuggestAdapter extends BaseStore {
    /**
     * The adapter receives this same list instance, so setItems changes its contents in place
     * instead of replacing the list.
     */
    public final ArrayList items;
    public e1_2 adapter;
    // 0 for address suggestions, 1 for company suggestions; set before the base constructor runs.
    public final int mode;
    public final Object source;
    public final ItemClickListener clickListener;

    public SuggestAdapter(Context context, AddressSuggestsPresenter.OnTextChangeListener suggestClickListener, ItemClickListener clickListener) {
        mode = 0;
        super(context);
        this.items = new ArrayList();
        this.source = suggestClickListener;
        this.clickListener = clickListener;
    }

    public SuggestAdapter(Context context, JobCompanyListener source, JobCompanyListener clickListener) {
        mode = 1;
        super(context);
        this.items = new ArrayList();
        this.source = source;
        this.clickListener = clickListener;
    }

    @Override
    public final e1_2 createAdapter() {
        switch(this.mode) {
            case 0: {
                // Address mode uses callback code 11 and adapter variant 3, while company mode
                // uses 26 and 4.
                DispatchingCallback callback = new DispatchingCallback(this, 11);
                ArrayList list = this.items;
                return this.adapter = new MixedItemsAdapter(list, callback, 3);
            }
            default: {
                DispatchingCallback callback = new DispatchingCallback(this, 26);
                ArrayList list = this.items;
                return this.adapter = new MixedItemsAdapter(list, callback, 4);
            }
        }
    }

    @Override
    public final void onQueryChanged(CharSequence text) {
        switch(this.mode) {
            case 0: {
                ((AddressSuggestsPresenter.OnTextChangeListener)this.source).onTextChanged(text);
                return;
            }
            default: {
                // In company mode the text-change hook is read from companyView on every call, so
                // a hook set later is still picked up, and when the hook is null the text is
                // dropped.
                Function1 onTextChange = ((JobCompanyListener)this.source).companyView.onTextChange;
                if(onTextChange != null) {
                    // String.valueOf turns a null CharSequence into the string "null" instead of
                    // passing null on.
                    onTextChange.invoke(String.valueOf(text));
                }
            }
        }
    }

    public void setItems(List items) {
        // Clearing first and then adding keeps the adapter's list reference. If the list passed in
        // is this same items list, clear empties it and nothing is added back.
        this.items.clear();
        this.items.addAll(items);
        ((MixedItemsAdapter)this.adapter).notifyDataSetChanged();
    }
}
