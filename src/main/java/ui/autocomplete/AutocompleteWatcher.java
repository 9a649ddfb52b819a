/*
 * Drives an autocomplete dropdown for a form edit text by reacting to text edits and cursor moves.
 * beforeTextChanged records whether the popup was open. onTextChanged then closes, filters or
 * opens it according to the cursor position and text length. onSpanChanged opens it when the
 * selection end moves. filterAndShow builds a new RecyclerView from the store the first time the
 * popup opens, attaches it to the popup, shows it and filters the store. The ignoreChanges flag is
 * set around this work and then restored, so nested callbacks caused by it are ignored.
 */
package ui.autocomplete;

import app.analytics2.DependencyHolder;
import app.forms.ui2.AppMessageMapper;
import app.integrity.ThemeStyles;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.paging.k2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import adapters.BaseStore;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;

public final class AutocompleteWatcher
        implements TextWatcher, SpanWatcher {
    public BaseStore adapterHelper;
    public ThemeStyles presenter;
    public DropDownPopup popup;
    public AppMessageMapper listener;
    /**
     * When true, every callback here returns without touching the popup.
     */
    public boolean disabled;
    public String lastText;
    public UiFormEditText editText;
    /**
     * Re-entrancy guard. Each method that sets it restores the earlier value instead of clearing
     * it.
     */
    public boolean ignoreChanges;
    /**
     * Snapshot taken in beforeTextChanged and read by the matching onTextChanged.
     */
    public boolean wasShowing = false;

    /**
     * Returns a new DependencyHolder built with 24 whose target is the given edit text.
     */
    public static DependencyHolder createHolder(final UiFormEditText editText) {
        DependencyHolder holder = new DependencyHolder(24);
        holder.target = editText;
        return holder;
    }

    /**
     * Requires popup to be set. A null popup throws NullPointerException.
     */
    public final boolean isPopupShowing() {
        DropDownPopup dropDownPopup = this.popup;
        PopupWindow popupWindow = dropDownPopup.popupWindow;
        return popupWindow.isShowing();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.ignoreChanges || this.disabled) {
            return;
        }
        this.wasShowing = isPopupShowing();
    }

    public final void filterAndShow(CharSequence charSequence) {
        DropDownPopup dropDownPopup = this.popup;
        BaseStore baseStore = this.adapterHelper;
        // Work is skipped only when the popup is already open and the text equals the last
        // filtered text. A closed popup always passes.
        if (!isPopupShowing() || !this.lastText.equals(charSequence.toString())) {
            this.lastText = charSequence.toString();
            // A fresh RecyclerView and adapter are built each time the popup opens, not reused
            // from an earlier opening.
            if (!isPopupShowing()) {
                AdapterDataObserver adapterDataObserver = new AdapterDataObserver(this);
                baseStore.getClass();
                // Wraps an AdapterDataObserver, so later adapter changes re-show the popup and let
                // it resize.
                k2_2 k2_2Var = new k2_2();
                k2_2Var.b = adapterDataObserver;
                baseStore.observer = k2_2Var;
                baseStore.recyclerView = new RecyclerView((Context) baseStore.context);
                e1_2 adapter = baseStore.createAdapter();
                ((RecyclerView) baseStore.recyclerView).setAdapter(adapter);
                ((RecyclerView) baseStore.recyclerView).setLayoutManager(
                        new LinearLayoutManager((Context) baseStore.context, 1, false));
                // The observer is registered once on the new adapter and then cleared from the
                // store.
                if (baseStore.observer != null) {
                    adapter.registerAdapterDataObserver((k2_2) baseStore.observer);
                    baseStore.observer = null;
                }
                DropDownPopup dropDownPopup2 = dropDownPopup;
                RecyclerView recyclerView = (RecyclerView) baseStore.recyclerView;
                dropDownPopup2.listView = recyclerView;
                recyclerView.setFocusable(true);
                dropDownPopup2.listView.setFocusableInTouchMode(true);
                RecyclerView recView = dropDownPopup2.listView;
                PopupWindow popupWindow = dropDownPopup2.popupWindow;
                popupWindow.setContentView(recView);
                ViewGroup.LayoutParams layoutParams = recView.getLayoutParams();
                // Only positive sizes are copied, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) keep
                // the popup's own defaults.
                if (layoutParams != null) {
                    int height = layoutParams.height;
                    if (height > 0) {
                        dropDownPopup2.height = height;
                    }
                    int width = layoutParams.width;
                    if (width > 0) {
                        dropDownPopup2.width = width;
                    }
                }
                // Shown before filtering. The data change caused by the filter then reaches
                // AdapterDataObserver, which calls show again to fit the results.
                dropDownPopup2.show();
            }
            // Runs on every new text, whether the popup was just opened or was already showing.
            baseStore.filter(charSequence);
        }
    }

    @Override // android.text.SpanWatcher
    public final void onSpanAdded(Spannable spannable, Object obj, int i, int i2) {
    }

    @Override // android.text.SpanWatcher
    public final void onSpanChanged(Spannable spannable, Object obj, int i, int i2, int i3, int i4) {
        ThemeStyles presenter = this.presenter;
        boolean disabled = this.disabled;
        if (!disabled) {
            boolean lastIgnoreChanges = this.ignoreChanges;
            // Reacts only to moves of the selection end, that is, cursor moves.
            if (!lastIgnoreChanges && obj == Selection.SELECTION_END) {
                this.ignoreChanges = true;
                // Only opens a closed popup, and only when there is text. An open popup is left
                // for onTextChanged to handle.
                if (!isPopupShowing()) {
                    presenter.getClass();
                    if (spannable.length() > 0) {
                        filterAndShow(spannable);
                    }
                }
                this.ignoreChanges = lastIgnoreChanges;
            }
        }
    }

    @Override // android.text.SpanWatcher
    public final void onSpanRemoved(Spannable spannable, Object obj, int i, int i2) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(final CharSequence charSequence, int i, int i2, int i3) {
        DropDownPopup dropDownPopup = this.popup;
        TextView textView = this.editText;
        ThemeStyles presenter = this.presenter;

        // Skips the change when the popup was open before the edit and has since closed.
        if (!this.ignoreChanges && !this.disabled && (!this.wasShowing || isPopupShowing())) {
            // Text that is not Spannable is replaced with a SpannableString copy, and the method
            // returns without filtering.
            if (!(charSequence instanceof Spannable)) {
                textView.setText(new SpannableString(charSequence));
                return;
            }
            final Spannable spannable = (Spannable) charSequence;
            // With the cursor at position 0 or missing (-1), the popup is closed and its list view
            // is dropped instead of being filtered.
            if (textView.getSelectionEnd() < 1) {
                if (isPopupShowing()) {
                    PopupWindow popupWindow = dropDownPopup.popupWindow;
                    popupWindow.dismiss();
                    popupWindow.setContentView(null);
                    dropDownPopup.listView = null;
                }
            } else {
                boolean previousIgnoreChanges = this.ignoreChanges;
                this.ignoreChanges = true;
                boolean popupShowing = isPopupShowing();
                if (popupShowing) {
                    presenter.getClass();
                    // Text that became empty closes the open popup. Otherwise the same popup is
                    // filtered again.
                    if (spannable.length() == 0) {
                        if (isPopupShowing()) {
                            PopupWindow popupWindow2 = dropDownPopup.popupWindow;
                            popupWindow2.dismiss();
                            popupWindow2.setContentView(null);
                            dropDownPopup.listView = null;
                        }
                    } else {
                        filterAndShow(spannable);
                    }
                } else {
                    presenter.getClass();
                    if (spannable.length() > 0) {
                        filterAndShow(spannable);
                    }
                }
                this.ignoreChanges = previousIgnoreChanges;
            }
        }
    }
}
