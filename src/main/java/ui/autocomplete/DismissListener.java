/*
 * Resets the autocomplete watcher's state when its popup window closes. It replaces the last
 * filtered text and drops the store's list view and pending observer. The watcher's ignoreChanges
 * flag is set and then restored around its work.
 */
package ui.autocomplete;

import android.widget.PopupWindow;

import app.integrity.ThemeStyles;

import adapters.BaseStore;

public final class DismissListener
        implements PopupWindow.OnDismissListener {
    public final AutocompleteWatcher owner;

    public DismissListener(AutocompleteWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        AutocompleteWatcher owner = this.owner;
        // Overwrites the text that filterAndShow compared against, so the old query is no longer
        // kept.
        owner.lastText = "null";
        boolean ignoreChangesOld = owner.ignoreChanges;
        owner.ignoreChanges = true;
        ThemeStyles presenter = owner.presenter;
        owner.editText.getText();
        presenter.getClass();
        owner.ignoreChanges = ignoreChangesOld;
        BaseStore adapterHelper = owner.adapterHelper;
        // Clearing both references releases the closed list. The next filterAndShow then builds a
        // new RecyclerView and observer.
        adapterHelper.recyclerView = null;
        adapterHelper.observer = null;
    }
}
