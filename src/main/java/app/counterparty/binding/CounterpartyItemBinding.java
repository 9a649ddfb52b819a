package app.counterparty.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;

/**
 * Views of an address suggestion field: the request text field and the suggestion list below it,
 * inside the LinearLayout they were inflated into.
 */
public final class CounterpartyItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final UiFormEditText requestEditText;
    public final RecyclerView suggestionRecyclerView;

    /** Which layout the views were looked up in, as given by the caller. */
    public final int type;

    public CounterpartyItemBinding(LinearLayout rootView, UiFormEditText requestEditText,
                                   RecyclerView suggestionRecyclerView, int type) {
        this.rootView = rootView;
        this.requestEditText = requestEditText;
        this.suggestionRecyclerView = suggestionRecyclerView;
        this.type = type;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}
